/*
 * Shows one episode as a header item with its series name, title, description, cover and two
 * buttons. The constructor inflates item_main_series_header, stores the two callbacks, and finds
 * six required child views that it wraps in a binding. bind then fills those views and attaches
 * EpisodeClickListeners that call back into this holder's callbacks.
 */
package app.ui.episodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;

import kotlin.jvm.functions.Function1;

import layouts.LayoutInflation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import views.ViewFinder;

public final class SeriesHeaderViewHolder extends ViewHolder {
    public final x3_2 binding;
    public final Function1 onEpisodeClicked;
    public final Function1 onSeriesClicked;

    /**
     * Only the RecyclerView and the layout id reach LayoutInflation.inflate; the two callbacks are
     * ignored here.
     */
    private static View inflateHeader(RecyclerView recyclerView, Function1 onEpisodeClicked, Function1 onSeriesClicked) {
        return LayoutInflation.inflate(recyclerView, R.layout.item_main_series_header);
    }

    public SeriesHeaderViewHolder(RecyclerView itemView, Function1 onEpisodeClicked, Function1 onSeriesClicked) {
        super(inflateHeader(itemView, onEpisodeClicked, onSeriesClicked));

        this.onEpisodeClicked = onEpisodeClicked;
        this.onSeriesClicked = onSeriesClicked;

        // Lookups run in a fixed order and i holds the id being checked, so the exception names
        // the first missing view. All six views must exist before the binding is built.
        View root = this.itemView;
        int i = R.id.fragment_series_header_description;
        TextView description = (TextView) ViewFinder.findChildViewById(root, i);
        if (description != null) {
            i = R.id.fragment_series_header_image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(root, i);
            if (image != null) {
                i = R.id.fragment_series_header_name;
                TextView name = (TextView) ViewFinder.findChildViewById(root, i);
                if (name != null) {
                    i = R.id.fragment_series_header_play_button;
                    AppCompatButton playButton = (AppCompatButton) ViewFinder.findChildViewById(root, i);
                    if (playButton != null) {
                        i = R.id.fragment_series_header_series_button;
                        AppCompatButton seriesButton = (AppCompatButton) ViewFinder.findChildViewById(root, i);
                        if (seriesButton != null) {
                            i = R.id.fragment_series_header_title;
                            TextView title = (TextView) ViewFinder.findChildViewById(root, i);
                            if (title != null) {
                                this.binding = new x3_2((ConstraintLayout) root, image, description, name, playButton, seriesButton, title, 12);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Can be called again on a recycled holder: the texts are overwritten, and setOnClickListener
     * replaces the old listeners. Listener type 0 sends the episode to onEpisodeClicked, and type
     * 1 sends its series id to onSeriesClicked.
     */
    public final void bind(Episode episodeHeader) {
        x3_2 binding;
        binding = this.binding;
        ((TextView) binding.e).setText(episodeHeader.getSeriesName());
        ((TextView) binding.h).setText(episodeHeader.getTitle());
        ((TextView) binding.d).setText(episodeHeader.getDescription());
        ((AppCompatButton) binding.f).setOnClickListener(new EpisodeClickListener(this, episodeHeader, 0));
        ((AppCompatButton) binding.g).setOnClickListener(new EpisodeClickListener(this, episodeHeader, 1));

        View itemView = this.itemView;
        RequestManager requestManager = Glide.with(itemView.getContext());
        // The cover is requested at ImageSize.H375. It shows a placeholder drawable while loading
        // and an error drawable on failure, and it is center-cropped to fill the view.
        RequestBuilder coverDimmed = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                new FormattedImgUrl(episodeHeader.getCover(), ImageSize.H375, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                .transform(new CenterCrop());
        // Glide's into() replaces any load still pending on this view from an earlier bind, so a
        // recycled holder does not later show the previous cover.
        coverDimmed.into((ImageView) binding.c);
    }
}
