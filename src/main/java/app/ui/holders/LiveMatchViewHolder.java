/*
 * Shows a live match as one RecyclerView row. The constructor inflates item_match_live, looks up
 * each required child and keeps them in a HeaderSummaryBinding, failing at once if any child is
 * absent. bind then fills that binding from a Match: the timing or countdown chosen by status, the
 * team names, the scores, the crest images through Glide and a row click listener that carries the
 * match. bind writes every view it uses on each call, so a recycled row shows nothing of the match
 * it held before.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchStatus;
import fr.ixrotor.ligue1.ui.components.views.ScoreTextView;

import kotlin.jvm.functions.Function1;
import app.ui.click.ClickHandler;
import inflation.ViewInflater;
import app.headers.HeaderSummaryBinding;
import views.ViewFinder;

public final class LiveMatchViewHolder extends MatchViewHolder {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in the constructor; bind only writes through it.
     */
    public final HeaderSummaryBinding binding;
    public final Function1 onMatchClicked;

    public LiveMatchViewHolder(RecyclerView parent, Function1 onMatchClicked) {
        // ViewInflater is given the item_match_live layout together with the parent and the
        // callback under their parameter names, and the view it returns becomes itemView.
        super(ViewInflater.inflate("parent", parent, "onMatchClicked", onMatchClicked, parent, R.layout.item_match_live));

        this.onMatchClicked = onMatchClicked;

        // id holds the view reported when a required child is missing
        int id = R.id.item_match_live_arrow;
        // Each lookup is nested inside the previous success and sets id first, so the exception
        // below names the first missing view. For example, if arrow and countdown are found but
        // the guideline is not, id is item_match_live_horizontal_center.
        ImageView arrow = (ImageView) ViewFinder.findChildViewById(itemView, R.id.item_match_live_arrow);
        if (arrow != null) {
            id = R.id.item_match_live_countdown;
            ImageView countdown = (ImageView) ViewFinder.findChildViewById(itemView, R.id.item_match_live_countdown);
            if (countdown != null) {
                id = R.id.item_match_live_horizontal_center;
                Guideline horizontalCenter = (Guideline) ViewFinder.findChildViewById(itemView,
                        R.id.item_match_live_horizontal_center);
                if (horizontalCenter != null) {
                    id = R.id.item_match_live_local_team_image;
                    ImageView localTeamImage = (ImageView) ViewFinder.findChildViewById(itemView,
                            R.id.item_match_live_local_team_image);
                    if (localTeamImage != null) {
                        id = R.id.item_match_live_local_team_name;
                        TextView localTeamName = (TextView) ViewFinder.findChildViewById(itemView,
                                R.id.item_match_live_local_team_name);
                        if (localTeamName != null) {
                            id = R.id.item_match_live_local_team_score;
                            ScoreTextView localTeamScore = (ScoreTextView) ViewFinder.findChildViewById(itemView,
                                    R.id.item_match_live_local_team_score);
                            if (localTeamScore != null) {
                                id = R.id.item_match_live_start_barrier;
                                Barrier startBarrier = (Barrier) ViewFinder.findChildViewById(itemView,
                                        R.id.item_match_live_start_barrier);
                                if (startBarrier != null) {
                                    id = R.id.item_match_live_timing;
                                    TextView timing = (TextView) ViewFinder.findChildViewById(itemView,
                                            R.id.item_match_live_timing);
                                    if (timing != null) {
                                        id = R.id.item_match_live_visitor_team_image;
                                        ImageView visitorTeamImage = (ImageView) ViewFinder.findChildViewById(itemView,
                                                R.id.item_match_live_visitor_team_image);
                                        if (visitorTeamImage != null) {
                                            id = R.id.item_match_live_visitor_team_name;
                                            TextView visitorTeamName = (TextView) ViewFinder.findChildViewById(itemView,
                                                    R.id.item_match_live_visitor_team_name);
                                            if (visitorTeamName != null) {
                                                id = R.id.item_match_live_visitor_team_score;
                                                ScoreTextView visitorTeamScore = (ScoreTextView) ViewFinder
                                                        .findChildViewById(itemView,
                                                                R.id.item_match_live_visitor_team_score);
                                                if (visitorTeamScore != null) {
                                                    // Reaching this point means all eleven children were
                                                    // found, and this return is the only path that
                                                    // assigns the final binding without the throw below.
                                                    binding = new HeaderSummaryBinding((ConstraintLayout) itemView,
                                                            arrow, countdown, horizontalCenter, localTeamImage,
                                                            localTeamName, localTeamScore, startBarrier, timing,
                                                            visitorTeamImage, visitorTeamName, visitorTeamScore);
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
        }
        // getResourceName turns the numeric id into its package-qualified name, so the
        // NullPointerException message points at the layout entry rather than a bare number.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(Match match) {
        // Further down, the local score view gets (local, visitor) and the visitor view gets
        // (visitor, local), so each ScoreTextView receives its own side's score first.
        MatchStatus status = match.getStatus();
        // The branches test the enum's ordinal, so reordering the MatchStatus constants changes
        // which status shows what. Ordinal 1 hides the timing and shows the countdown icon,
        // ordinal 2 shows the timing text instead, and every other ordinal hides both. Each branch
        // sets both views, so a recycled row never keeps the previous visibility.
        switch (status.ordinal()) {
            case 1:
                ((TextView) binding.timing).setVisibility(View.GONE);
                ((ImageView) binding.countdown).setVisibility(View.VISIBLE);
                break;
            case 2:
                ((TextView) binding.timing).setVisibility(View.VISIBLE);
                ((TextView) binding.timing).setText(match.getTiming());
                ((ImageView) binding.countdown).setVisibility(View.GONE);
                break;
            default:
                ((TextView) binding.timing).setVisibility(View.GONE);
                ((ImageView) binding.countdown).setVisibility(View.GONE);
                break;
        }
        ((TextView) binding.localTeamName).setText(match.getLocalTeam().getName());
        ((ScoreTextView) binding.localTeamScore).updateScore(match.getStatus(), match.getLocalScore(), match.getVisitorScore());
        ((TextView) binding.visitorTeamName).setText(match.getVisitorTeam().getName());
        ((ScoreTextView) binding.visitorTeamScore).updateScore(match.getStatus(), match.getVisitorScore(), match.getLocalScore());

        // Each crest request uses size H24, with a placeholder while loading and an error drawable
        // on failure. into replaces any earlier request on the same ImageView, so a recycled row
        // does not end up with the previous match's crest.
        RequestManager requestManager = Glide.with(itemView.getContext());
        v_2.g("with(...)", requestManager);
        ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                new FormattedImgUrl(match.getLocalTeam().getImageUrl(), ImageSize.H24, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable))
                .error(R.drawable.image_error_drawable)).into((ImageView) binding.localTeamImage);
        RequestManager visitorRequestManager = Glide.with(itemView.getContext());
        v_2.g("with(...)", visitorRequestManager);
        ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(visitorRequestManager,
                new FormattedImgUrl(match.getVisitorTeam().getImageUrl(), ImageSize.H24, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable))
                .error(R.drawable.image_error_drawable)).into((ImageView) binding.visitorTeamImage);

        // A new ClickHandler carrying this holder and the current match replaces the previous
        // listener on each bind, so a recycled row never reports an older match.
        itemView.setOnClickListener(new ClickHandler(this, 4, match));
    }
}
