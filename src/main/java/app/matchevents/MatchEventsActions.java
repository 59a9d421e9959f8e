/*
 * Holds two one-argument callbacks for the match events screen, chosen by kind. Kind 0 is the
 * retry action set on the load error view, and it restarts loading on whichever match view model
 * the fragment uses. Kind 1 observes the view model's playback state and reacts with focus
 * clearing and error toasts. Both read the fragment's arguments and view model when they are
 * called, not when they are constructed.
 */
package app.matchevents;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.core.state.DefaultViewState;
import app.core.state.Loading;
import app.core.state.ViewState;
import app.core.state.PlayingError;
import app.match2.MatchBaseViewModel;
import app.match2.MatchLoadCoroutine;
import app.match2.MatchViewModel;
import app.match2.MatchViewModel2;
import app.match2.SubscriptionJob;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import jobs.DispatchersIo;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import coroutines.CoroutineUtils;
import errors.ErrorMapper;

public final class MatchEventsActions extends Lambda implements Function1 {
    public final int kind;
    public final MatchEventsFragment fragment;

    public MatchEventsActions(MatchEventsFragment matchEventsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = matchEventsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View currentFocus;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MatchEventsFragment matchEventsFragment = this.fragment;
        switch (kind) {
            // Retry callback; it receives the RepositoryException that caused the failure but uses
            // it no further.
            case 0:
                v_2.h("it", (RepositoryException) obj);
                int companion = MatchEventsFragment.COMPANION;
                // The two view model checks are independent: a MatchViewModel2 with a match id
                // reloads through SubscriptionJob, and a MatchViewModel with a multiplex id
                // reloads through MatchLoadCoroutine. A missing id, or a view model of neither
                // type, makes retry do nothing.
                MatchBaseViewModel viewModel = matchEventsFragment.getViewModel();
                MatchViewModel2 matchViewModel2 = viewModel instanceof MatchViewModel2 ? (MatchViewModel2) viewModel : null;
                if (matchViewModel2 != null) {
                    Match match = matchEventsFragment.getMatch();
                    String id = match != null ? match.getId() : null;
                    if (id != null) {
                        // Launched with the view model's own scope and the IO dispatcher rather
                        // than with anything tied to the fragment.
                        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(matchViewModel2), DispatchersIo.INSTANCE, new SubscriptionJob(matchViewModel2, id, null), 2);
                    }
                }
                MatchBaseViewModel viewModel2 = matchEventsFragment.getViewModel();
                MatchViewModel matchViewModel = viewModel2 instanceof MatchViewModel ? (MatchViewModel) viewModel2 : null;
                if (matchViewModel != null) {
                    Multiplex multiplex = matchEventsFragment.getMultiplex();
                    String id2 = multiplex != null ? multiplex.getId() : null;
                    if (id2 != null) {
                        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(matchViewModel), DispatchersIo.INSTANCE, new MatchLoadCoroutine(matchViewModel, id2, null), 2);
                    }
                }
                return unit;
            default:
                // State callback: Loading goes to handleVideoError, DefaultViewState and
                // PlayingError show a toast and clear focus, and any other state is ignored.
                ViewState playerEvent = (ViewState) obj;
                boolean isLoading = playerEvent instanceof Loading;
                if (isLoading) {
                    MatchEventsFragment.handleVideoError(matchEventsFragment);
                } else {
                    boolean isUnavailable = playerEvent instanceof DefaultViewState;
                    if (isUnavailable) {
                        // With no context the toast is skipped, but focus is still cleared from
                        // the activity if there is one.
                        Context context = matchEventsFragment.getContext();
                        if (context != null) {
                            ErrorMapper.showToast(context, R.string.error_video_unavailable);
                        }
                        Activity activity = matchEventsFragment.getActivity();
                        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                            currentFocus.clearFocus();
                        }
                    } else if (playerEvent instanceof PlayingError) {
                        // Unlike the unavailable case, the toast text comes from the error's own
                        // message resource.
                        Context context2 = matchEventsFragment.getContext();
                        if (context2 != null) {
                            ErrorMapper.showToast(context2, ((PlayingError) playerEvent).getErrorMessageRes());
                        }
                        Activity activity2 = matchEventsFragment.getActivity();
                        if (activity2 != null && (currentFocus = activity2.getCurrentFocus()) != null) {
                            currentFocus.clearFocus();
                        }
                    }
                }
                return unit;
        }
    }
}
