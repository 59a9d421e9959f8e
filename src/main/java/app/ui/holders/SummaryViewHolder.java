/*
 * Builds the full summary card: a landscape image, title, a subtitle with team tags, a type label
 * with icon, a publish date, an optional footer group and, for goals only, two team badges. The
 * constructor inflates the layout and verifies nine child views, wrapping the root and all nine in
 * a ContentBinding. A missing view ends construction with an exception naming it. bind fills the
 * card from one Summary and a flag that decides whether the footer group is shown, and it sets
 * every text and visibility because cards are reused across items.
 */
package app.ui.holders;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryType;

import ui.binding.ContentBinding;
import kotlin.jvm.functions.Function1;
import app.championship.ChampionshipDayFormatter;
import app.ui.click.ClickHandler;
import coroutines.CoroutineUtils;
import dates.DateFormatter;
import views.ViewFinder;
import inflation.ViewInflater;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Pair;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Summary item view holder.
 */
public final class SummaryViewHolder extends ViewHolder {
    /**
     * Passed as resource ID 0, which tells setCompoundDrawablesRelativeWithIntrinsicBounds to draw
     * nothing at the top, end and bottom.
     */
    public static final int ZERO = 0;
    public final ContentBinding binding;
    public final Function1 clickListener;

    public SummaryViewHolder(final RecyclerView parent, final Function1 clickListener) {
        // The layout is inflated in the super call first, because itemView only exists once it
        // returns.
        super(ViewInflater.checkAndInflate("parent", parent, "onSummaryClicked", clickListener, parent,
                R.layout.item_summary));
        this.clickListener = clickListener;
        // Bind the child views, failing on the first one that is missing.
        int missingId = R.id.item_summary_home_footer;
        Group footer = (Group) ViewFinder.findChild(itemView, R.id.item_summary_home_footer);
        if (footer != null) {
            missingId = R.id.item_summary_image;
            ImageView image = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_image);
            if (image != null) {
                missingId = R.id.item_summary_play_image;
                ImageView playImage = (ImageView) ViewFinder.findChild(itemView, R.id.item_summary_play_image);
                if (playImage != null) {
                    missingId = R.id.item_summary_publish_date;
                    TextView publishDate = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_publish_date);
                    if (publishDate != null) {
                        missingId = R.id.item_summary_subtitle;
                        TextView subtitle = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_subtitle);
                        if (subtitle != null) {
                            missingId = R.id.item_summary_team_local_image;
                            ImageView localTeamImage = (ImageView) ViewFinder.findChild(itemView,
                                    R.id.item_summary_team_local_image);
                            if (localTeamImage != null) {
                                missingId = R.id.item_summary_team_visitor_image;
                                ImageView visitorTeamImage = (ImageView) ViewFinder.findChild(itemView,
                                        R.id.item_summary_team_visitor_image);
                                if (visitorTeamImage != null) {
                                    missingId = R.id.item_summary_title;
                                    TextView title = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_title);
                                    if (title != null) {
                                        missingId = R.id.item_summary_type;
                                        TextView type = (TextView) ViewFinder.findChild(itemView, R.id.item_summary_type);
                                        if (type != null) {
                                            // ContentBinding takes the root first, then the nine
                                            // views in the same order they were checked.
                                            this.binding = new ContentBinding((ConstraintLayout) itemView, footer, image,
                                                    playImage, publishDate, subtitle, localTeamImage, visitorTeamImage,
                                                    title, type);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is set before each lookup, so this is the first view not found. For example,
        // it gives the type view's ID when all eight views before it exist.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void bind(final Summary summary, final boolean displayFooter) {
        // The new handler replaces any listener from an earlier bind, so the click carries this
        // summary.
        itemView.setOnClickListener(new ClickHandler(this, 12, summary));

        // Only CenterCrop is applied here, so this image keeps square corners, unlike the other
        // summary holders. The placeholder and error drawables cover loading and failure.
        FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                        new FormattedImgUrl(summary.getImageLandscapeUrl(), ImageSize.H200, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)
                .error(R.drawable.image_error_drawable)
                .transform(new CenterCrop())
                .into((ImageView) binding.animationView);

        ((TextView) binding.switchView).setText(summary.getTitle());

        // Unlike the small row, team tags are tried for every summary type, not just goals. A null
        // team passes a null short name.
        Pair teamTags = CoroutineUtils.getTeamTags(
                summary.getLocalTeam() != null ? summary.getLocalTeam().getNameShort() : null,
                summary.getVisitorTeam() != null ? summary.getVisitorTeam().getNameShort() : null
        );
        String subtitleText = null;
        if (teamTags != null) {
            subtitleText = itemView.getContext().getString(
                    R.string.item_goals_subtitle_format,
                    teamTags.getFirst(),
                    teamTags.getSecond(),
                    ChampionshipDayFormatter.formatShort(itemView.getContext(), summary.getChampionshipDay())
            );
        }
        // Without a tag pair, the subtitle falls back to the short championship day alone, so it
        // still shows the day.
        if (subtitleText == null) {
            subtitleText = ChampionshipDayFormatter.formatShort(itemView.getContext(), summary.getChampionshipDay());
        }
        ((TextView) binding.tertiaryView).setText(subtitleText);

        // The Group read from binding.contentView is shown or hidden as a whole according to
        // displayFooter. A Group's visibility applies to every view it references.
        final Group footerGroup = (Group) binding.contentView;

        if (displayFooter) {
            footerGroup.setVisibility(View.VISIBLE);
        } else {
            footerGroup.setVisibility(View.GONE);
        }

        TextView typeTextView = (TextView) binding.fabView;
        // Goal summaries get the goal label and icon, and every other type shares the generic
        // summary label and icon. The icon is set as the start drawable.
        typeTextView.setText(summary.getSummaryType() == SummaryType.GAME_GOAL ? R.string.home_goal_type : R.string.home_summary_type);
        typeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                summary.getSummaryType() == SummaryType.GAME_GOAL ? R.drawable.ic_home_goal : R.drawable.ic_home_summary,
                ZERO,
                ZERO,
                ZERO
        );

        // getPublishedAt() is treated as seconds. It is scaled to milliseconds only for
        // DateUtils.isToday (for example 90 becomes 90 000 ms) and passed unscaled to
        // DateFormatter. Today's items get the time of day; others get a formatted date.
        String publishDate = DateUtils.isToday(summary.getPublishedAt() * 1000)
                ? DateFormatter.format(summary.getPublishedAt(), "H")
                : DateFormatter.formatDate(summary.getPublishedAt());

        binding.titleText.setText(publishDate);

        ImageView actionImageView = (ImageView) binding.actionView;
        ImageView toolbarImageView = (ImageView) binding.toolbar;

        // For goals, both badges are shown and loaded at H32; for other types they are hidden.
        // This way a reused card never keeps badges from an earlier goal item.
        if (summary.getSummaryType() == SummaryType.GAME_GOAL) {
            actionImageView.setVisibility(View.VISIBLE);
            toolbarImageView.setVisibility(View.VISIBLE);

            FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                            new FormattedImgUrl(summary.getLocalTeam() != null ? summary.getLocalTeam().getImageUrl() : null, ImageSize.H32, null, 4, null))
                    .into(actionImageView);

            FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(itemView.getContext()),
                            new FormattedImgUrl(summary.getVisitorTeam() != null ? summary.getVisitorTeam().getImageUrl() : null, ImageSize.H32, null, 4, null))
                    .into(toolbarImageView);
        } else {
            actionImageView.setVisibility(View.GONE);
            toolbarImageView.setVisibility(View.GONE);
        }
    }
}
