/*
 * One callback type serves three roles on the matches and lives screen, chosen by variant: 0
 * handles a retry from the error view, 1 hands loaded live games to the fragment's adapter, and
 * any other value renders a view state into the fragment's views. The fragment creates variants 0
 * and 2, and variant 2 builds a variant 1 callback to receive content.
 */
package matches;

import androidx.fragment.app.FragmentActivity;

import app.core.state.StopPlaybackJob;
import app.core.state.ViewState;
import app.support.DispatchLambda;
import ui.binding.ListScreenViews;

import app.binding.EventHolder;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.LiveGames;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;

import jobs.DispatchersIo;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import coroutines.CoroutineUtils;

public final class MatchesLivesCallback extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the view-state branch.
     */
    public final int variant;

    public final MatchesLivesFragment fragment;

    public MatchesLivesCallback(MatchesLivesFragment matchesLivesFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = matchesLivesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MatchesLivesFragment matchesLivesFragment = this.fragment;
        switch (this.variant) {
            case 0:
                RepositoryException repositoryException = (RepositoryException) obj;
                v_2.h("error", repositoryException);
                ErrorType type = repositoryException.getType();
                // Only NO_MATCHES_ERROR maps to 1; every other error type reads 0 and takes the
                // else branch.
                if (ErrorTypeSwitchMap.$SwitchMap$fr$free$ligue1$core$model$ErrorType[type.ordinal()] == 1) {
                    FragmentActivity activity = matchesLivesFragment.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    // Outside MainActivity there is no bottom navigation to switch, so nothing
                    // happens.
                    if (mainActivity == null) {
                        break;
                    } else {
                        EventHolder eventHolder = mainActivity.binding;
                        if (eventHolder == null) {
                            v_2.G("binding");
                            throw null;
                        }
                        ((BottomNavigationView) eventHolder.navigationView).setSelectedItemId(R.id.main_menu_summaries);
                        break;
                    }
                } else {
                    int count = MatchesLivesFragment.initialCount;
                    MatchesLivesViewModel viewModel = matchesLivesFragment.getViewModel();
                    viewModel.getClass();
                    // Any other error launches a StopPlaybackJob on the IO dispatcher within the
                    // view model's scope, so the work is tied to the view model rather than to the
                    // view.
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), DispatchersIo.INSTANCE, new StopPlaybackJob(viewModel, null), 2);
                    return unit;
                }
            case 1:
                LiveGames liveGames = (LiveGames) obj;
                v_2.h("contentList", liveGames);
                matchesLivesFragment.adapter.setData(liveGames.getMatches(), liveGames.getMultiplexes());
                return unit;
            default:
                ViewState viewState = (ViewState) obj;
                ListScreenViews listScreenViews = matchesLivesFragment.binding;
                // binding is null once the view is destroyed, so a late or null state is dropped
                // rather than drawn into views that no longer exist.
                if (listScreenViews != null && viewState != null) {
                    viewState.renderNoViews(listScreenViews.animationView, listScreenViews.errorView, new DispatchLambda(13, matchesLivesFragment), new MatchesLivesCallback(matchesLivesFragment, 1));
                    break;
                }
                break;
        }
        return unit;
    }
}
