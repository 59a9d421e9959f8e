/*
 * Turns a match-notification toggle into a coroutine launched on the view model of the screen that
 * owns this handler. The toggle arrives as a match id, a checked flag and a result callback. kind
 * sets two things: the screen class reported as the reference owner, and the branch taken in
 * onMatchSubscriptionChange, so the constructor's mapping and the switch must stay aligned.
 * Callers hold the handler as a three-argument function. invoke unpacks the arguments and hands
 * them off, and the toggle work itself runs in the launched coroutine, which also receives the
 * callback.
 */
package app.match;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import coroutines.CoroutineUtils;
import app.match2.MatchViewModel;
import app.match2.NotificationToggleCoroutine;
import app.subscription.SubscriptionRefresher;
import app.subscription.SubscriptionViewModel;
import app.subscription.TeamFragment;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity;
import matches.LiveGamesLoader;
import matches.MatchesLivesFragment;
import matches.TopicSubscriptionTask;
import team.tabs.TeamResultAndCalendarFragment;
import team.tabs.TeamSubscriptionCoroutine;
import team.tabs.TeamResultAndCalendarViewModel;

import com.google.android.gms.internal.play_billing.v_2;

import java.util.Objects;

/** Note: Xử lý sự kiện bật/tắt thông báo cho từng trận đấu, chuyển tiếp tới màn hình tương ứng với kind. */
public final class MatchSubscriptionChangeHandler extends FunctionReferenceImpl implements Function3 {
    /**
     * Screen selector fixed at construction: 0 is match days, 1 live matches, 2 multiplex, 3 team,
     * and 4 team results and calendar.
     */
    public final int kind;

    public MatchSubscriptionChangeHandler(int i, Object obj) {
        // Arity 3 matches Function3. obj becomes the bound receiver that each branch casts, so it
        // must be an instance of the class chosen here; for example kind 2 needs a
        // MultiplexActivity.
        super(3, obj, i != 1 ? i != 2 ? i != 3 ? i != 4 ? MatchesDaysFragment.class : TeamResultAndCalendarFragment.class : TeamFragment.class : MultiplexActivity.class : MatchesLivesFragment.class, "onMatchSubscriptionChange", "onMatchSubscriptionChange(Ljava/lang/String;Ljava/lang/Boolean;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments in order, so a wrong type throws ClassCastException before
        // any work starts. The result is always Unit, because the callback is handed to the
        // launched coroutine instead.
        onMatchSubscriptionChange((String) p1, (Boolean) p2, (Function1) p3);
        return Unit.INSTANCE;
    }

    /**
     * isChecked is a boxed Boolean with no check, and every branch passes it unchanged to the
     * coroutine.
     */
    public final void onMatchSubscriptionChange(String matchId, Boolean isChecked, Function1 callback) {
        String str = "p0";
        switch (kind) {
            case 0:
                v_2.h(str, matchId);
                v_2.h("p2", callback);
                MatchesDaysFragment matchesDaysFragment = (MatchesDaysFragment) receiver;
                int i = MatchesDaysFragment.ARG_DEFAULT_INDEX;
                Context daysContext = matchesDaysFragment.getContext();
                // When the fragment is detached, getContext() is null, so the toggle is dropped:
                // nothing is launched and the callback is never called.
                if (daysContext != null) {
                    MatchesDaysViewModel viewModel = matchesDaysFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Launched in the view model's scope rather than the fragment's, so the work
                    // survives view recreation until the view model is cleared.
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new MatchSubscriptionCoroutine(isChecked, matchId, callback, daysContext, null), 3);
                    return;
                }
                return;
            case 1:
                v_2.h(str, matchId);
                v_2.h("p2", callback);
                MatchesLivesFragment matchesLivesFragment = (MatchesLivesFragment) receiver;
                int i2 = MatchesLivesFragment.initialCount;
                Context livesContext = matchesLivesFragment.getContext();
                // Same detachment guard as the days screen: a null context skips the launch.
                if (livesContext != null) {
                    LiveGamesLoader viewModel2 = matchesLivesFragment.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new TopicSubscriptionTask(isChecked, matchId, callback, livesContext, null), 3);
                    return;
                }
                return;
            case 2:
                v_2.h(str, matchId);
                v_2.h("p2", callback);
                MultiplexActivity multiplexActivity = (MultiplexActivity) receiver;
                int i3 = MultiplexActivity.defaultTabIndex;
                // The activity itself is handed to the coroutine instead of a looked-up context,
                // so this branch has no null-context check.
                MatchViewModel matchViewModel = (MatchViewModel) multiplexActivity.viewModel.getValue();
                Objects.requireNonNull(matchViewModel);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(matchViewModel), null, new NotificationToggleCoroutine(isChecked, matchId, callback, multiplexActivity, null), 3);
                return;
            case 3:
                v_2.h(str, matchId);
                v_2.h("p2", callback);
                TeamFragment teamFragment = (TeamFragment) receiver;
                int i4 = TeamFragment.DEFAULT_INDEX;
                // The team branches pass the view model itself to the coroutine instead of a
                // Context, and launch whether or not the screen is attached.
                SubscriptionViewModel viewModel3 = teamFragment.getViewModel();
                Objects.requireNonNull(viewModel3);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, new SubscriptionRefresher(isChecked, matchId, callback, viewModel3, null), 3);
                return;
            default:
                v_2.h(str, matchId);
                v_2.h("p2", callback);
                // Reached for kind 4 and for any other value outside 0 to 3.
                TeamResultAndCalendarViewModel viewModel4 = (TeamResultAndCalendarViewModel) ((TeamResultAndCalendarFragment) receiver).viewModel.getValue();
                Objects.requireNonNull(viewModel4);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), null, new TeamSubscriptionCoroutine(isChecked, matchId, callback, viewModel4, null), 3);
                return;
        }
    }
}
