// Header row of the series screen (layout item_main_series_header): the series' cover, name and description; the episode buttons are hidden.
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Series;
import layouts.LayoutInflation;

/**
 * Built once per header row; bindSeries then fills it for one series.
 */
public final class SeriesHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView name;
    public final TextView description;

    public SeriesHolder(ViewGroup parent) {
        super(LayoutInflation.inflate(parent, R.layout.item_main_series_header));
        View root = this.itemView;
        this.image = root.findViewById(R.id.fragment_series_header_image);
        this.title = root.findViewById(R.id.fragment_series_header_title);
        this.name = root.findViewById(R.id.fragment_series_header_name);
        this.description = root.findViewById(R.id.fragment_series_header_description);
        // Both episode buttons are hidden here at creation and bindSeries never touches them, so
        // they stay GONE for every series bound to this holder.
        root.findViewById(R.id.fragment_series_header_play_button).setVisibility(View.GONE);
        root.findViewById(R.id.fragment_series_header_series_button).setVisibility(View.GONE);
    }

    /**
     * Sets name and description, hides title, then loads the cover through Glide at H375, showing
     * the placeholder while loading, the error drawable on failure, and a center crop to fill
     * image.
     */
    public final void bindSeries(Series series) {
        this.name.setText(series.getName());
        // title is hidden on each bind and its text is never set here, so only name and
        // description show.
        this.title.setVisibility(View.GONE);
        this.description.setText(series.getDescription());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(this.itemView.getContext()), new FormattedImgUrl(series.getCover(), ImageSize.H375, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CenterCrop())).into(this.image);
    }
}
