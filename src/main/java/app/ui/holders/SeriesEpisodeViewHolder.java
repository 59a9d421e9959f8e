/*
 * Shows one series episode as a clickable row with a rounded cover image. The constructor inflates
 * item_series_episode, checks its four required children, keeps three of them in an
 * ImageTwoTextViews binding and reads the corner radius once. bindEpisode writes the episode title
 * and a number-and-date line, sets a click listener carrying the episode and loads the cover
 * through Glide.
 */
package app.ui.holders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;

import ui.binding.ImageTwoTextViews;
import kotlin.jvm.functions.Function1;
import app.ui.click.ClickHandler;
import dates.DateFormatter;
import inflation.ViewInflater;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import views.ViewFinder;

public final class SeriesEpisodeViewHolder extends ViewHolder {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    public final Function1 onEpisodeClicked;
    public final ImageTwoTextViews binding;
    /**
     * Pixel size of radius_small, read once so that each bind reuses it for RoundedCorners.
     */
    public final int cornerRadius;

    public SeriesEpisodeViewHolder(RecyclerView parent, Function1 onEpisodeClicked) {
        super(ViewInflater.inflate("parent", parent, "onEpisodeClicked", onEpisodeClicked, parent,
                R.layout.item_series_episode));

        this.onEpisodeClicked = onEpisodeClicked;

        // id holds the view reported when a required child is missing
        int id = R.id.item_series_episode_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, R.id.item_series_episode_image);
        if (image != null) {
            id = R.id.item_series_episode_play_image;
            // The play icon must exist but is only checked, not kept in the binding. If it is
            // missing, id names item_series_episode_play_image in the exception.
            if ((ImageView) ViewFinder.findChildViewById(itemView, R.id.item_series_episode_play_image) != null) {
                id = R.id.item_series_episode_subtitle;
                TextView subtitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.item_series_episode_subtitle);
                if (subtitle != null) {
                    id = R.id.item_series_episode_title;
                    TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.item_series_episode_title);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        binding = new ImageTwoTextViews(image, subtitle, title, 0);
                        // getDimensionPixelSize converts the dimension to whole pixels for the
                        // current screen density, rounding the value.
                        cornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.radius_small);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void bindEpisode(Episode episode) {
        // The subtitle view receives the episode title, while the view named title gets the
        // number-and-date line below.
        binding.subtitle.setText(episode.getTitle());
        // With an episode number, the line uses series_episode_number_and_date with the number and
        // the formatted publish date. Without one, only the formatted date is shown.
        binding.title.setText(episode.getEpisodeNumber() != null
                ? itemView.getContext().getString(
                        R.string.series_episode_number_and_date,
                        episode.getEpisodeNumber().intValue(),
                        DateFormatter.formatDate(episode.getPublishedAt()))
                : DateFormatter.formatDate(episode.getPublishedAt()));

        // A fresh ClickHandler carrying this episode replaces the previous one on every bind, so a
        // recycled row reports the episode it shows.
        itemView.setOnClickListener(new ClickHandler(this, 7, episode));

        // The landscape cover loads at H72. CenterCrop runs before RoundedCorners, so the corners
        // are cut on the already cropped image rather than on the full bitmap.
        RequestManager requestManager = Glide.with(itemView.getContext());
        v_2.g("with(...)", requestManager);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                new FormattedImgUrl(episode.getCoverLand(), ImageSize.H72, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable))
                .error(R.drawable.image_error_drawable))
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(cornerRadius)
                ))
                .into(binding.icon);
    }
}
