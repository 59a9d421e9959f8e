/*
 * Shared base for the ranking row holders, passing the row view to ViewHolder.
 */
package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class RankingViewHolder extends ViewHolder {
    protected RankingViewHolder(View itemView) {
        super(itemView);
    }
}
