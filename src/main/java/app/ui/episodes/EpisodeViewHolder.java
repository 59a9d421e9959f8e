/*
 * Builds the row view for one episode and checks that its required child views exist. The
 * constructor inflates item_main_episode, stores the click callback, gathers the image and the
 * subtitle and title text views into an ImageTwoTextViews binding, and reads radius_large as a
 * pixel size.
 */
package app.ui.episodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function1;

import inflation.ViewInflater;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.ImageTwoTextViews;

import views.ViewFinder;

public final class EpisodeViewHolder extends ViewHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final ImageTwoTextViews binding;
    public final Function1 callback;
    public final int radius;

    public EpisodeViewHolder(RecyclerView recyclerView, Function1 onEpisodeClicked){
        super(ViewInflater.inflateChecked("parent", recyclerView, "onEpisodeClicked", onEpisodeClicked, recyclerView, R.layout.item_main_episode));

        this.callback = onEpisodeClicked;

        // Each lookup first stores its id in i, so a missing view is named in the exception; a
        // layout without the subtitle reports item_main_episode_subtitle.
        View root = this.itemView;
        int i = R.id.item_main_episode_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(root, i);
        if (image != null) {
            i = R.id.item_main_episode_subtitle;
            TextView findChildViewById = (TextView) ViewFinder.findChildViewById(root, i);
            if (findChildViewById != null) {
                i = R.id.item_main_episode_title;
                TextView findChildViewById2 = (TextView) ViewFinder.findChildViewById(root, i);
                if (findChildViewById2 != null) {
                    i = R.id.item_series_episode_play_image;
                    // The play image must exist, but it is not kept in the binding.
                    if (ViewFinder.findChildViewById(root, i) != null) {
                        this.binding = new ImageTwoTextViews(image, findChildViewById, findChildViewById2);
                        this.radius = root.getResources().getDimensionPixelSize(R.dimen.radius_large);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
