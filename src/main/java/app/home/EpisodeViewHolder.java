/*
 * RecyclerView row for an episode on the home screen. The constructor inflates item_home_episode,
 * looks up its six child views and wraps them in one binding. bind then fills that binding from an
 * Episode: title, a subtitle built from series and episode number, a publish time or date, and a
 * center-cropped landscape cover loaded through Glide. The click callback is stored at
 * construction, while bind installs a fresh click listener for the episode being shown.
 */
package app.home;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui.click.ClickHandler;

import inflation.ViewInflater;

import dates.DateFormatter;

import views.ViewFinder;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final x3_2 binding;
    public final Function1 clickListener;

    public EpisodeViewHolder(RecyclerView recyclerView, Function1 checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onEpisodeClicked", checkCallback, recyclerView, R.layout.item_home_episode));
        View view = this.itemView;
        this.clickListener = checkCallback;
        // Before each lookup, i is set to the ID being looked up, so the exception below names the
        // first view that is missing; for example, if only the play image is absent, the message
        // names item_home_episode_play_image.
        int i = R.id.item_home_episode_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_episode_image);
        if (imageView != null) {
            i = R.id.item_home_episode_play_image;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_episode_play_image);
            if (imageView2 != null) {
                i = R.id.item_home_episode_publish_date;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_episode_publish_date);
                if (textView != null) {
                    i = R.id.item_home_episode_subtitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_episode_subtitle);
                    if (textView2 != null) {
                        i = R.id.item_home_episode_title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_episode_title);
                        if (textView3 != null) {
                            i = R.id.item_home_episode_type;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_episode_type);
                            if (textView4 != null) {
                                this.binding = new x3_2((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3, textView4, 11);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so a layout that lacks any of the six views
        // fails here at construction rather than later in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void bind(Episode episode) {
        try {
            // Setting the listener on every bind replaces the one from the previous item, so a
            // recycled row reports the episode it currently shows.
            this.itemView.setOnClickListener(new ClickHandler(this, 18, episode));
            x3_2 views = this.binding;
            ((TextView) views.g).setText(episode.getTitle());
            TextView textView = (TextView) views.f;
            Number episodeNumber = episode.getEpisodeNumber();
            String subtitle;
            // With an episode number, the subtitle comes from the home_episode_series_and_number
            // string, filled with the series name and that number as an int; without a number it
            // is just the series name.
            if (episodeNumber != null) {
                int number = episodeNumber.intValue();
                Context context = this.itemView.getContext();
                subtitle = context.getString(R.string.home_episode_series_and_number, episode.getSeriesName(), number);
                if (subtitle == null) {
                    subtitle = episode.getSeriesName();
                }
            } else {
                subtitle = episode.getSeriesName();
            }
            // The publish date is then shown: publishedAt is multiplied by 1000 to get
            // milliseconds for DateUtils.isToday, so an episode from today shows a time of day and
            // an older one shows a date.
            textView.setText(subtitle);
            ((TextView) views.e).setText(DateUtils.isToday(episode.getPublishedAt() * 1000) ? DateFormatter.format(episode.getPublishedAt(), "H") : DateFormatter.formatDate(episode.getPublishedAt()));
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            v_2.g("with(...)", requestManager);
            // The cover is requested at size H200; Glide shows the placeholder while loading and
            // switches to the error drawable if loading fails.
            RequestBuilder builder = (RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(episode.getCoverLand(), ImageSize.H200, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) builder.error(R.drawable.image_error_drawable)).transform(new CenterCrop());
            request.into((ImageView) views.c);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The type parameter is erased, so the cast checks nothing and the original throwable, checked
     * or not, reaches the caller unwrapped; bind's catch uses this to pass every failure through
     * as it was.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
