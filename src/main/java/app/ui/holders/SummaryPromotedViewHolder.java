/*
 * Inflates the promoted summary row, confirms that its image and play button exist, and shows the
 * summary's landscape picture, center cropped with large rounded corners. Construction stores the
 * image wrapper and the pixel radius that bind relies on, so bind can only run on a fully built
 * holder. Each bind swaps in a fresh click handler holding the summary, so recycled rows react to
 * their current item.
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
 * Promoted summary item view holder.
 */
public final class SummaryPromotedViewHolder extends ViewHolder {
    public static final int ZERO = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SummaryPromotedViewHolder.ZERO;
    public final int imageRadius;
    public final Function1 clickListener;
    public final ImageViewHolder binding;

    public SummaryPromotedViewHolder(final RecyclerView parent, final Function1 onSummaryClicked) {
        // Inflation must happen in the super call; itemView is only available for the lookups
        // afterwards.
        super(ViewInflater.checkAndInflate("parent", parent, "onSummaryClicked", onSummaryClicked, parent,
                R.layout.item_summary_promoted));
        clickListener = onSummaryClicked;
        // Bind the child views, failing on the first one that is missing.
        int missingId = R.id.item_summary_promoted_image;
        ImageView image = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_promoted_image);
        if (image != null) {
            missingId = R.id.item_summary_promoted_play_button;
            // The play button must exist but is not stored.
            if (ViewFinder.findChild(itemView, R.id.item_summary_promoted_play_button) != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                binding = new ImageViewHolder(image);
                imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.radius_large);
                return;
            }
        }
        // The message names the view whose lookup failed, since missingId is set right before each
        // lookup.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public void bind(final Summary summary) {
        itemView.setOnClickListener(new ClickHandler(this, 10, summary));

        // Glide.with(View) scopes the request to the fragment or activity hosting the image, so
        // the load is cleared when that host is destroyed. The placeholder shows while loading and
        // the error drawable on failure. Cropping comes before rounding so the corners fall on the
        // final bounds.
        FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(binding.imageView),
                        new FormattedImgUrl(summary.getImageLandscapeUrl(), ImageSize.H200, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .transform(new CenterCrop(), new RoundedCorners(imageRadius))
                .into(binding.imageView);
    }
}
