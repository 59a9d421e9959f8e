/*
 * Inflates the horizontal summary row, verifies that six child views exist, and keeps five of them
 * in a MixedViews binding. The constructor also reads a large corner radius and resizes the main
 * image's width to the dimension chosen by the given Size, so the same layout can serve rows of
 * different widths. If any child view is absent, construction stops with a NullPointerException
 * that names the first missing one, and no binding is created.
 */
package app.ui.holders;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.viewholders.SummaryHorizontalViewHolder.Size;

import ui.binding.MixedViews;
import kotlin.jvm.functions.Function1;
import views.ViewFinder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import results.ResultKt;

/**
 * Horizontal implementation of a summary item view holder.
 */
public final class SummaryHorizontalViewHolder extends ViewHolder {
    public static final int ZERO = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SummaryHorizontalViewHolder.ZERO;
    public final Function1 clickListener;
    public final MixedViews binding;
    public final int imageRadius;

    public SummaryHorizontalViewHolder(
            RecyclerView parent,
            Size size,
            Function1 onSummaryClicked
    ) {
        // Inflation happens inside the super call because itemView, which every lookup below
        // searches, only exists after it.
        super(ResultKt.inflate(parent, R.layout.item_summary_horizontal));
        clickListener = onSummaryClicked;
        // Bind the child views, failing on the first one that is missing.
        int missingId = R.id.item_summary_horizontal_image;
        ImageView image = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_horizontal_image);
        if (image != null) {
            missingId = R.id.item_summary_horizontal_play_image;
            // The play image is only checked for presence and is not passed to the binding.
            if (ViewFinder.findChild(itemView, R.id.item_summary_horizontal_play_image) != null) {
                missingId = R.id.item_summary_horizontal_subtitle;
                TextView subtitle = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_horizontal_subtitle);
                if (subtitle != null) {
                    missingId = R.id.item_summary_horizontal_team_local_image;
                    ImageView localTeamImage = (ImageView) ViewFinder.findChild(itemView,
                            R.id.item_summary_horizontal_team_local_image);
                    if (localTeamImage != null) {
                        missingId = R.id.item_summary_horizontal_team_visitor_image;
                        ImageView visitorTeamImage = (ImageView) ViewFinder.findChild(itemView,
                                R.id.item_summary_horizontal_team_visitor_image);
                        if (visitorTeamImage != null) {
                            missingId = R.id.item_summary_horizontal_title;
                            TextView title = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_horizontal_title);
                            if (title != null) {
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                // MixedViews takes the views in this positional order.
                                binding = new MixedViews(image, subtitle, localTeamImage, visitorTeamImage, title);

                                // The radius is kept in pixels; getDimensionPixelSize rounds the
                                // dimension to a whole pixel count.
                                imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.radius_large);
                                // Only the width is overridden, and the height from the layout
                                // stays. The changed params must be set back with setLayoutParams
                                // so the view requests a new layout at the new width.
                                ViewGroup.LayoutParams params = binding.image.getLayoutParams();
                                params.width = itemView.getContext().getResources().getDimensionPixelSize(size.getWidthDimenRes());
                                binding.image.setLayoutParams(params);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated just before each lookup, so this names the first view that failed.
        // For example, it gives the title's ID when the five earlier views were all found.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
