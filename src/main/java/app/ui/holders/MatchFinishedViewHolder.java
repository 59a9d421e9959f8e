/*
 * Shows one finished match in a list row: both team names, scores and crests, plus an optional
 * summary thumbnail. The constructor resolves every required child view once into a binding and
 * caches a corner radius. bind then refills those views from a Match each time the row is reused.
 * The row and the summary image get ClickHandler listeners that carry this holder, a numeric tag
 * and the match or summary.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui.click.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Summary;

import layouts.LayoutInflation;

import views.ViewFinder;

import matchbinding.MatchActivityBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class MatchFinishedViewHolder extends MatchViewHolder {
    public static final int VIEW_TYPE = 0;

    public final MatchActivityBinding binding;
    public final Function1 onMatchClicked;
    public final Function1 onSummaryClicked;
    /**
     * Pixel size of the small radius dimension, read once in the constructor and used to round the
     * corners of the summary thumbnail.
     */
    public final int radius;

    public MatchFinishedViewHolder(RecyclerView parent, Function1 onMatchClicked, Function1 onSummaryClicked) {
        super((ConstraintLayout) LayoutInflation.inflate(parent, R.layout.item_match_finished));

        v_2.h("parent", parent);
        v_2.h("onMatchClicked", onMatchClicked);
        v_2.h("onSummaryClicked", onSummaryClicked);

        this.onMatchClicked = onMatchClicked;
        this.onSummaryClicked = onSummaryClicked;

        View view = this.itemView;
        // Each lookup first sets i to the ID it searches for, so if that lookup fails, the code
        // after the nested checks can name the missing view.
        int i = R.id.item_match_finished_local_team_image;
        ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, i);
        if (imageView != null) {
            i = R.id.item_match_finished_local_team_name;
            TextView textView = (TextView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_local_team_name);
            if (textView != null) {
                i = R.id.item_match_finished_local_team_score;
                TextView textView2 = (TextView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_local_team_score);
                if (textView2 != null) {
                    i = R.id.item_match_finished_summary_group;
                    Group group = (Group) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_summary_group);
                    if (group != null) {
                        i = R.id.item_match_finished_summary_image;
                        ImageView imageView2 = (ImageView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_summary_image);
                        if (imageView2 != null) {
                            i = R.id.item_match_finished_summary_play_button;
                            ImageView imageView3 = (ImageView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_summary_play_button);
                            if (imageView3 != null) {
                                i = R.id.item_match_finished_summary_separator;
                                View findOptionalView = ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_summary_separator);
                                if (findOptionalView != null) {
                                    i = R.id.item_match_finished_visitor_team_image;
                                    ImageView imageView4 = (ImageView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_visitor_team_image);
                                    if (imageView4 != null) {
                                        i = R.id.item_match_finished_visitor_team_name;
                                        TextView textView3 = (TextView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_visitor_team_name);
                                        if (textView3 != null) {
                                            i = R.id.item_match_finished_visitor_team_score;
                                            TextView textView4 = (TextView) ViewFinder.findOptionalView(this.itemView, R.id.item_match_finished_visitor_team_score);
                                            if (textView4 != null) {
                                                // The root and all ten child views were found, and
                                                // the binding keeps them so bind never has to search
                                                // the view hierarchy.
                                                this.binding = new MatchActivityBinding((ConstraintLayout) this.itemView, imageView, textView, textView2, group, imageView2, imageView3, findOptionalView, imageView4, textView3, textView4);
                                                this.radius = this.itemView.getResources().getDimensionPixelSize(R.dimen.radius_small);
                                                // Returning here skips the throw below, which runs
                                                // only when some lookup fell through.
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
        }
        // Reached only when a lookup returned null. i still holds that view's ID, so if, for
        // example, the visitor score view is absent, the message names that view.
        String resourceName = this.itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void bind(Match match) {
        View itemView = this.itemView;
        // The listener is replaced on every bind, so a recycled row reports the match it now
        // shows, not the one it showed before.
        itemView.setOnClickListener(new ClickHandler(this, 2, match));
        MatchActivityBinding matchActivityBinding = this.binding;
        ((TextView) matchActivityBinding.localTeamName).setText(match.getLocalTeam().getName());
        ((TextView) matchActivityBinding.localTeamScore).setText(String.valueOf(match.getLocalScore()));
        TextView matchFinishedLocalTeamScore = (TextView) matchActivityBinding.localTeamScore;
        // The losing side's score is dimmed to 0.6 opacity, and a draw leaves both sides fully
        // opaque: 2–1 gives local 1.0 and visitor 0.6, while 1–1 gives 1.0 to both.
        matchFinishedLocalTeamScore.setAlpha(match.getLocalScore() >= match.getVisitorScore() ? 1.0f : 0.6f);
        ((TextView) matchActivityBinding.visitorTeamName).setText(match.getVisitorTeam().getName());
        ((TextView) matchActivityBinding.visitorTeamScore).setText(String.valueOf(match.getVisitorScore()));
        TextView matchFinishedVisitorTeamScore = (TextView) matchActivityBinding.visitorTeamScore;
        matchFinishedVisitorTeamScore.setAlpha(match.getVisitorScore() >= match.getLocalScore() ? 1.0f : 0.6f);
        Context context = itemView.getContext();
        RequestManager f = Glide.with(context);
        v_2.g("with(...)", f);
        // Crests load at size H20 with placeholder and error drawables. Glide's into replaces any
        // request still pending on the same image view, so a recycled row cannot receive the
        // previous match's crest late.
        FormatedImgUrlKt.loadFormattedImgUrl(f, new FormattedImgUrl(match.getLocalTeam().getImageUrl(), ImageSize.H20, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable).error(R.drawable.image_error_drawable).into((ImageView) matchActivityBinding.localTeamImage);
        Context context2 = itemView.getContext();
        RequestManager f2 = Glide.with(context2);
        v_2.g("with(...)", f2);
        FormatedImgUrlKt.loadFormattedImgUrl(f2, new FormattedImgUrl(match.getVisitorTeam().getImageUrl(), ImageSize.H20, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable).error(R.drawable.image_error_drawable).into((ImageView) matchActivityBinding.visitorTeamImage);
        // Visibility is set on every bind, so a row reused from a match that had a summary hides
        // the group when this match has none.
        Group matchFinishedSummaryGroup = (Group) matchActivityBinding.summaryGroup;
        // Without a summary the group takes no space.
        matchFinishedSummaryGroup.setVisibility(match.getSummary() != null ? View.VISIBLE : View.GONE);
        Summary summary = match.getSummary();
        // With no summary, the thumbnail is neither reloaded nor given a new listener, and it
        // stays hidden because its group is gone.
        if (summary != null) {
            Context context3 = itemView.getContext();
            RequestManager f3 = Glide.with(context3);
            v_2.g("with(...)", f3);
            // The landscape thumbnail loads at H56. It is center-cropped to fill the view first
            // and then rounded with the cached radius, in that order.
            FormatedImgUrlKt.loadFormattedImgUrl(f3, new FormattedImgUrl(summary.getImageLandscapeUrl(), ImageSize.H56, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable).error(R.drawable.image_error_drawable).transform(new CenterCrop(), new RoundedCorners(this.radius)).into((ImageView) matchActivityBinding.summaryImage);
            ((ImageView) matchActivityBinding.summaryImage).setOnClickListener(new ClickHandler(this, 3, summary));
        }
    }
}
