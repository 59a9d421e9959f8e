/*
 * Common base for the match rows, so an adapter can fill any of them through bind(Match) without
 * knowing the row type.
 */
package app.ui.holders;

import android.view.View;

import fr.ixrotor.ligue1.core.model.Match;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class MatchViewHolder extends ViewHolder {
    protected MatchViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Match match);
}
