/*
 * A one-argument Kotlin function whose kind picks the behaviour. Kind 0 takes a
 * RepositoryException, sets the fragment's view model to LoadingState with false and relaunches
 * the FrontPageHolder fetch with false. Any other kind takes a List and submits it to the
 * fragment's adapter. Both return Unit. The fragment uses kind 0 for the error view's retry.
 */
package app.goals3;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.play_billing.v_2;

import coroutines.CoroutineUtils;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.core.state.LoadingState;

public final class PopularGoalsClickAction extends Lambda implements Function1 {
    // 0: retry loading after an error, otherwise: show the loaded content list
    public final int kind;
    public final GoalsPopularFragment owner;

    public PopularGoalsClickAction(GoalsPopularFragment owner, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GoalsPopularFragment goalsPopularFragment = this.owner;
        switch (kind) {
            case 0:
                // The exception is only null-checked. Its content does not change how the retry
                // runs.
                RepositoryException it = (RepositoryException) obj;
                v_2.h("it", it);
                PopularGoalsViewModel popularGoalsViewModel = (PopularGoalsViewModel) goalsPopularFragment.viewModel.getValue();
                // This passes false to both setFiltered and FrontPageHolder, where onResume passes
                // true.
                popularGoalsViewModel.loadState.setFiltered(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(popularGoalsViewModel), null, new FrontPageHolder(popularGoalsViewModel, false, null), 3);
                return unit;
            default:
                // If a non-list value reaches a nonzero kind, this cast throws ClassCastException.
                List contentList = (List) obj;
                v_2.h("contentList", contentList);
                goalsPopularFragment.adapter.submitList(contentList);
                return unit;
        }
    }
}
