/*
 * Builds the compact summary row: a thumbnail with small rounded corners, the summary title, a
 * subtitle line and, for goal summaries only, the two team badges. The constructor inflates the
 * layout and verifies six child views, keeping five in a MixedViews binding; bind then fills them
 * from one Summary. The subtitle depends on the summary type. Match summaries show the
 * championship day, goals show the two team tags with a short day and fall back to the full day,
 * and every other type shows its own label text. Badge visibility is set on each bind because rows
 * are reused across items.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryType;

import ui.binding.MixedViews;
import kotlin.jvm.functions.Function1;
import app.championship.ChampionshipDayFormatter;
import app.ui.click.ClickHandler;
import coroutines.CoroutineUtils;
import views.ViewFinder;
import inflation.ViewInflater;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Pair;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Small item summary view holder.
 */
public final class SummarySmallViewHolder extends ViewHolder {
    public static final int ZERO = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SummarySmallViewHolder.ZERO;
    public final MixedViews binding;
    public final Function1 clickListener;
    public final int imageRadius;

    public SummarySmallViewHolder(final RecyclerView parent, final Function1 clickListener) {
        // The layout is inflated in the super call, and itemView is only usable after it returns.
        super(ViewInflater.checkAndInflate("parent", parent, "onSummaryClicked", clickListener, parent,
                R.layout.item_summary_small));
        this.clickListener = clickListener;
        // Bind the child views, failing on the first one that is missing.
        int missingId = R.id.item_summary_small_image;
        ImageView image = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_small_image);
        if (image != null) {
            missingId = R.id.item_summary_small_play_image;
            // The play image is required to exist but is not kept.
            if (ViewFinder.findChild(itemView, R.id.item_summary_small_play_image) != null) {
                missingId = R.id.item_summary_small_subtitle;
                TextView subtitle = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_small_subtitle);
                if (subtitle != null) {
                    missingId = R.id.item_summary_small_team_local_image;
                    ImageView localTeamImage = (ImageView) ViewFinder.findChild(itemView,
                            R.id.item_summary_small_team_local_image);
                    if (localTeamImage != null) {
                        missingId = R.id.item_summary_small_team_visitor_image;
                        ImageView visitorTeamImage = (ImageView) ViewFinder.findChild(itemView,
                                R.id.item_summary_small_team_visitor_image);
                        if (visitorTeamImage != null) {
                            missingId = R.id.item_summary_small_title;
                            TextView title = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_small_title);
                            if (title != null) {
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                this.binding = new MixedViews(image, subtitle, localTeamImage, visitorTeamImage, title);
                                // Uses radius_small where the other summary holders read
                                // radius_large; the value is in pixels for RoundedCorners.
                                imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.radius_small);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID that was being looked up at the point of failure, so the message
        // names the first missing view.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public void bind(final Summary summary) {
        // Replaces any earlier listener, so a reused row's click carries the summary bound here.
        itemView.setOnClickListener(new ClickHandler(this, 11, summary));

        // Cropping runs before rounding so the corners apply to the final H72 thumbnail. The
        // placeholder and error drawables cover loading and failure.
        FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                        new FormattedImgUrl(summary.getImageLandscapeUrl(), ImageSize.H72, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .transform(new CenterCrop(), new RoundedCorners(imageRadius))
                .into(binding.image);

        // The summary title goes into title, and subtitle receives the derived line built below.
        binding.title.setText(summary.getTitle());

        // Initialize the text displayed under the title.
        String textForTitle;
        // Switching on an enum throws NullPointerException if getSummaryType() returns null.
        switch (summary.getSummaryType()) {
            // Display the championship day.
            case GAME_WITH_COMMENTS:
            case GAME_WITHOUT_COMMENTS:
                textForTitle = ChampionshipDayFormatter.format(
                        itemView.getContext(),
                        summary.getChampionshipDay()
                );
                break;
            // Display the team names and the championship day.
            case GAME_GOAL:
                // A null team passes a null short name to getTeamTags. A null result means no tag
                // pair is available, and control falls through to the full day text below.
                Pair teamTags = CoroutineUtils.getTeamTags(
                        summary.getLocalTeam() != null ? summary.getLocalTeam().getNameShort() : null,
                        summary.getVisitorTeam() != null ? summary.getVisitorTeam().getNameShort() : null
                );

                if (teamTags != null) {
                    // The format string receives the first tag, the second tag and the short
                    // championship day as its three arguments, in that order.
                    textForTitle = itemView.getContext().getString(
                            R.string.item_goals_subtitle_format,
                            teamTags.getFirst(),
                            teamTags.getSecond(),
                            ChampionshipDayFormatter.formatShort(itemView.getContext(), summary.getChampionshipDay())
                    );
                    if (textForTitle != null) {
                        break;
                    }
                }

                // Reached when no tag pair was produced, which gives goal rows the same full day
                // text as match summaries.
                textForTitle = ChampionshipDayFormatter.format(
                        itemView.getContext(),
                        summary.getChampionshipDay()
                );
                break;
            // Display the summary type for any other type.
            default:
                // Each remaining type supplies its own string resource through getTextResId.
                textForTitle = itemView.getContext().getString(summary.getSummaryType().getTextResId());
                break;
        }

        binding.subtitle.setText(textForTitle);

        // Display the team images if the summary type is a goal one.
        ImageView localTeamImage = binding.localTeamImage;
        ImageView visitorTeamImage = binding.visitorTeamImage;
        // Both badges are made visible here and hidden in the else branch, so a row reused from a
        // goal item does not keep old badges. The badge loads use no placeholder, error drawable
        // or transform.
        if (summary.getSummaryType() == SummaryType.GAME_GOAL) {
            localTeamImage.setVisibility(View.VISIBLE);
            visitorTeamImage.setVisibility(View.VISIBLE);

            // The local team's logo goes to the local image and the visitor's to the visitor
            // image, both at H24. A missing team passes a null URL.
            FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                            new FormattedImgUrl(summary.getLocalTeam() != null ? summary.getLocalTeam().getImageUrl() : null, ImageSize.H24, null, 4, null))
                    .into(localTeamImage);
            FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                            new FormattedImgUrl(summary.getVisitorTeam() != null ? summary.getVisitorTeam().getImageUrl() : null, ImageSize.H24, null, 4, null))
                    .into(visitorTeamImage);
        } else {
            localTeamImage.setVisibility(View.GONE);
            visitorTeamImage.setVisibility(View.GONE);
        }
    }
}
