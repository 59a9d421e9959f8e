/*
 * One callback class with two roles on the favourite-goals screen, chosen by kind. Kind 0 reacts
 * to a load failure, and the fragment installs it as the error view's retry action. Any other kind
 * hands a loaded list to the fragment's adapter. When the failure means there are no favourites,
 * it moves the parent pager to the all-goals tab instead of retrying. Any other failure resets the
 * shared view model to loading and launches a fresh favourite-goal load in the view model's scope.
 */
package app.goals2;

import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.LoadingState;

import coroutines.CoroutineUtils;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.main.goals.MainGoalsFragment;

import kotlin.jvm.functions.Function1;

import app.goals.tabs.GoalsAllTab;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ui.binding.TabPagerViews;

public final class FavoriteGoalsErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainGoalsFavoriteFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RepositoryException repositoryException = (RepositoryException) obj;
                v_2.h("error", repositoryException);
                switch (repositoryException.getType()) {
                    case NO_FAVORITE_GOAL_ERROR:
                        // Without favorites, jump to the "all goals" tab of the parent fragment.
                        MainGoalsFragment mainGoalsFragment = this.fragment.getParentFragment() instanceof MainGoalsFragment ? (MainGoalsFragment) this.fragment.getParentFragment() : null;
                        // This runs only when the parent is the goals pager fragment; under any
                        // other parent, this failure does nothing.
                        if (mainGoalsFragment != null) {
                            TabPagerViews tabPagerViews = mainGoalsFragment.binding;
                            if (tabPagerViews == null) {
                                v_2.G("binding");
                                throw null;
                            }
                            tabPagerViews.viewPager.setCurrentItem(mainGoalsFragment.tabs.indexOf(GoalsAllTab.ALL));

                        }
                        break;
                    default:
                        MainGoalsViewModel viewModel = (MainGoalsViewModel) this.fragment.viewModel.getValue();
                        // The loading state is pushed before the coroutine starts, so observers
                        // see loading first. Retry passes false here, where onResume passes true.
                        viewModel.events.loaded(LoadingState.INSTANCE, false);
                        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new FavoriteGoalLoader(viewModel, false, null), 3);
                        break;
                }
                return unit;

            default:
                // Any kind other than 0 treats the argument as the content list, and a value that
                // is not a List fails this cast.
                List contentList = (List) obj;
                v_2.h("contentList", contentList);

                this.fragment.adapter.submitList(contentList);
                return unit;
        }
    }

    public FavoriteGoalsErrorHandler(MainGoalsFavoriteFragment mainGoalsFavoriteFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = mainGoalsFavoriteFragment;
    }

}
