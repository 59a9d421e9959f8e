/*
 * Inflates the summary header row layout, checks that its image and play button exist, and shows a
 * summary's landscape picture with rounded corners. The constructor must finish before bind runs,
 * because bind reads the image wrapper and the corner radius that the constructor stores. A
 * missing child view stops construction with an exception that names that view. Each bind replaces
 * the row's click listener, so a click carries the summary that was just bound.
 */
package app.ui.holders;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Summary;

import ui.binding.ImageViewHolder;
import kotlin.jvm.functions.Function1;
import app.ui.click.ClickHandler;
import views.ViewFinder;
import inflation.ViewInflater;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Summary item header view holder.
 */
public final class SummaryHeaderViewHolder extends ViewHolder {
    public static final int ZERO = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SummaryHeaderViewHolder.ZERO;
    public final Function1 clickListener;
    public final ImageViewHolder binding;
    /**
     * Corner radius in whole pixels. It is read once from radius_large, so each bind reuses it
     * instead of resolving the dimension again.
     */
    public final int imageRadius;

    public SummaryHeaderViewHolder(final RecyclerView parent, final Function1 clickListener) {
        // The layout must be inflated in the super call, because itemView exists only after it
        // returns and every lookup below searches it.
        super(ViewInflater.checkAndInflate("parent", parent, "onSummaryClicked", clickListener, parent,
                R.layout.item_summary_header));
        this.clickListener = clickListener;
        // Bind the child views, failing on the first one that is missing.
        int missingId = R.id.item_summary_header_image;
        ImageView image = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_header_image);
        if (image != null) {
            missingId = R.id.item_summary_header_play_button;
            // The play button is only checked for presence; no field keeps it.
            if (ViewFinder.findChild(itemView, R.id.item_summary_header_play_button) != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                this.binding = new ImageViewHolder(image);
                imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.radius_large);
                return;
            }
        }
        // missingId always holds the ID of the view being looked up, so the message names the
        // first absent view. For example, a found image and a missing play button yield the play
        // button's resource name.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public void bind(final Summary summary) {
        // setOnClickListener replaces any listener left from an earlier bind, so a recycled row
        // never fires with a stale summary.
        itemView.setOnClickListener(new ClickHandler(this, 8, summary));

        // Glide shows the placeholder while loading and the error drawable on failure. CenterCrop
        // runs before RoundedCorners, so the corners are cut on the cropped bitmap and stay
        // visible at the view's edges.
        FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                        new FormattedImgUrl(summary.getImageLandscapeUrl(), ImageSize.H200, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .transform(new CenterCrop(), new RoundedCorners(imageRadius))
                .into(binding.imageView);
    }
}
