// Shows the state of TeamVideosActivity: progress and error views, then the team (logo, name in the toolbar) and its summaries.
package teams;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import app.core.state.ViewState;
import bindings.TeamVideosBinding;
import common.TeamSummaries;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamVideosBinder extends Lambda implements Function1 {
    public final TeamVideosBinding binding;
    public final TeamVideosActivity activity;

    public TeamVideosBinder(TeamVideosBinding binding, TeamVideosActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object state) {
        // A null state leaves the views as they are. Any other value is cast to ViewState, so a
        // value of another type throws ClassCastException. No error callback is passed.
        if (state != null) {
            ((ViewState) state).renderNoViews((LottieAnimationView) this.binding.progressBar, (LoadErrorView) this.binding.errorView, null, content -> {
                // The activity gives a TeamSummaries, the loader a (team, summaries) pair.
                if (content instanceof TeamSummaries) {
                    // The summaries are copied into a new ArrayList before they are submitted. The
                    // adapter then holds a list separate from the one inside TeamSummaries.
                    showTeam(((TeamSummaries) content).getTeam(), new ArrayList(((TeamSummaries) content).getSummaries()));
                } else {
                    Pair teamSummaries = (Pair) content;
                    // This branch passes the second element on as is, without copying, and casts
                    // the first to Team. Content that is neither a TeamSummaries nor a Pair fails
                    // at the Pair cast.
                    showTeam((Team) teamSummaries.getFirst(), (List) teamSummaries.getSecond());
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the toolbar title first, then starts the Glide load of the logo at H28. The placeholder
     * drawable shows while the logo loads and the error drawable if the load fails. The summaries
     * go to the activity's adapter last.
     */
    private void showTeam(Team team, List summaries) {
        ((MaterialToolbar) this.binding.toolbar).setTitle(team.getName());
        ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(this.activity), new FormattedImgUrl(team.getImageUrl(), ImageSize.H28, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).into((ImageView) this.binding.teamImage);
        this.activity.adapter.submitList(summaries);
    }
}
