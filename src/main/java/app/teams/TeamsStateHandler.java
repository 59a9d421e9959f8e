/*
 * Renders view states of the team-selection activity onto its binding, with kind choosing which
 * stream is drawn. Kind 0 renders the team-list state across the scroll view, the progress
 * animation and the error view, and hands content to the grid builder. Any other kind uses only
 * the progress and error views and hands success to the finishing handler. Null states are ignored
 * in both cases.
 */
package app.teams;

import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.ViewState;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TeamsStateHandler extends Lambda implements Function1 {
    public final int kind;
    public final android.support.v4.media.d_2 binding;
    public final SelectTeamsActivity activity;

    public final void render(ViewState viewState) {
        switch (this.kind) {
            case 0:
                if (viewState != null) {
                    ScrollView scrollView = (ScrollView) this.binding.f;
                    v_2.g("activitySelectTeamScrollview", scrollView);
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.e;
                    v_2.g("activitySelectTeamProgressBar", lottieAnimationView);
                    LoadErrorView loadErrorView = (LoadErrorView) this.binding.d;
                    v_2.g("activitySelectTeamError", loadErrorView);
                    // The content handler is TeamsListHandler kind 1, which expects a pair of all
                    // teams and selected teams.
                    ViewState.applyToGroup(viewState, scrollView, lottieAnimationView, loadErrorView, new TeamsListHandler(this.activity, 1));
                }
                return;
            default:
                if (viewState != null) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.e;
                    v_2.g("activitySelectTeamProgressBar", lottieAnimationView);
                    LoadErrorView loadErrorView = (LoadErrorView) this.binding.d;
                    v_2.g("activitySelectTeamError", loadErrorView);
                    // Only the progress and error views are passed here. Success goes to
                    // TeamsListHandler kind 2, which moves on during onboarding or finishes the
                    // activity.
                    viewState.renderNoViews(lottieAnimationView, loadErrorView, null, new TeamsListHandler(this.activity, 2));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A non-ViewState argument fails this cast; null passes and render ignores it.
        render((ViewState) obj);
        return unit;
    }

    public TeamsStateHandler(android.support.v4.media.d_2 selectTeamsBinding, SelectTeamsActivity selectTeamsActivity, int i) {
        super(1);
        this.kind = i;
        this.binding = selectTeamsBinding;
        this.activity = selectTeamsActivity;
    }

}
