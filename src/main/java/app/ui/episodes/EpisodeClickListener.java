/*
 * Sends a click to one of the holder's two callbacks, chosen by the type fixed at construction.
 * Type 0 passes the whole episode to onEpisodeClicked, and any other type passes only the
 * episode's series id to onSeriesClicked.
 */
package app.ui.episodes;

import android.view.View;

import fr.ixrotor.ligue1.core.model.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int type;
    public final SeriesHeaderViewHolder holder;
    public final Episode episode;

    public EpisodeClickListener(SeriesHeaderViewHolder holder, Episode ep, int type){
        this.type = type;
        this.holder = holder;
        this.episode = ep;
    }
    @Override
    public final void onClick(View view) {
        Episode episode = this.episode;
        SeriesHeaderViewHolder seriesHeaderViewHolder = this.holder;
        switch(this.type){
            case 0:
                seriesHeaderViewHolder.onEpisodeClicked.invoke(episode);
                break;
            default:
                seriesHeaderViewHolder.onSeriesClicked.invoke(episode.getSeriesId());
        }
    }
}
