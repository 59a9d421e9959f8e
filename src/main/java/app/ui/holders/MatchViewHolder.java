package app.ui.holders;

import android.view.View;

import fr.ixrotor.ligue1.core.model.Match;

import recycler.ItemHolder;

/**
 * Common base so one adapter can bind either match row through bind(Match).
 */
public abstract class MatchViewHolder extends ItemHolder {
    protected MatchViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Match match);
}
