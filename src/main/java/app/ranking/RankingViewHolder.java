package app.ranking;

import android.view.View;

import recycler.ItemViewHolder;

/**
 * Common base type for the header and item rows of the player ranking.
 */
public abstract class RankingViewHolder extends ItemViewHolder {
    protected RankingViewHolder(View itemView) {
        super(itemView);
    }
}
