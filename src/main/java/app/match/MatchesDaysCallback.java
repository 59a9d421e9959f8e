/*
 * Serves two roles chosen by kind. Kind 0 is the error view's retry action and reloads the
 * fragment's initial day. Any other value renders each ViewState from the days list onto the
 * fragment's progress bar and error view. Both act on the same fragment instance and return Unit.
 */
package app.match;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.state.ViewState;
import app.support.DispatchLambda;
import app.ui.binding.BottomSheetRatingBinding;
import app.ui.callbacks.ResourceStateHandler;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

/** Note: Callback cho nút thử lại (kind 0) và cho trạng thái dữ liệu loading/error/hiển thị (kind 1) của danh sách trận theo ngày. */
public final class MatchesDaysCallback extends Lambda implements Function1 {
    /**
     * MatchesDaysFragment builds kind 0 for setDoOnRetry and kind 1 for the daysLive observer.
     */
    public final int kind;
    public final MatchesDaysFragment fragment;

    public MatchesDaysCallback(MatchesDaysFragment matchesDaysFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = matchesDaysFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = kind;
        MatchesDaysFragment matchesDaysFragment = fragment;
        switch (i) {
            case 0:
                // The retry argument is only cast; it has no effect on which day is reloaded.
                v_2.h("it", (RepositoryException) p1);
                int i2 = MatchesDaysFragment.ARG_DEFAULT_INDEX;
                // Reloads initialDay, which is -1 when no valid ARG_INITIAL_DAY was supplied.
                matchesDaysFragment.getViewModel().selectDay(matchesDaysFragment.initialDay);
                break;
            default:
                ViewState viewState = (ViewState) p1;
                BottomSheetRatingBinding bottomSheetRatingBinding = matchesDaysFragment.binding;
                // binding is null after onDestroyView, so states that arrive without a view are
                // ignored, and so are null states.
                if (bottomSheetRatingBinding != null && viewState != null) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) bottomSheetRatingBinding.progressBar;
                    v_2.g("fragmentMatchesDaysProgressBar", lottieAnimationView);
                    LoadErrorView loadErrorView = (LoadErrorView) bottomSheetRatingBinding.error;
                    v_2.g("fragmentMatchesDaysError", loadErrorView);
                    viewState.renderNoViews(lottieAnimationView, loadErrorView, new DispatchLambda(12, matchesDaysFragment), new ResourceStateHandler(bottomSheetRatingBinding, 6, matchesDaysFragment));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
