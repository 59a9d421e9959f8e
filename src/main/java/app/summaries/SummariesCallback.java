/*
 * One-argument callback for MainSummariesFragment whose mode, set at construction, picks the
 * behaviour. Mode 0 receives a RepositoryException: it marks the view model's summaries as loading
 * and launches a SeasonFetcher in the view model's scope to fetch again. Any other mode receives a
 * list of SummariesHomeItem and submits it to the fragment's adapter. Both paths return Unit.
 */
package app.summaries;

import app.core.state.LoadingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.SummariesHomeItem;
import fr.ixrotor.ligue1.ui.main.summaries.MainSummariesFragment;

import java.util.List;

import kotlin.Unit;

import coroutines.CoroutineUtils;

public final class SummariesCallback extends Lambda implements Function1 {
    public final int mode;
    public final MainSummariesFragment fragment;

    public SummariesCallback(MainSummariesFragment mainSummariesFragment, int mode) {
        // 1 is the arity of the function for Lambda.
        super(1);
        this.mode = mode;
        this.fragment = mainSummariesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainSummariesFragment mainSummariesFragment = this.fragment;
        switch (mode) {
            case 0:
                v_2.h("it", (RepositoryException) obj);
                int index = MainSummariesFragment.initialIndex;
                MainSummariesViewModel mainSummariesViewModel = (MainSummariesViewModel) mainSummariesFragment.viewModel.getValue();
                LoadingState loadingState = LoadingState.LOADING;
                // The loading state is published before the fetch is launched.
                mainSummariesViewModel.summaries.setFiltered(loadingState, false);
                // Because the fetch runs in viewModelScope, it is cancelled when the view model is
                // cleared.
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainSummariesViewModel), null, new SeasonFetcher(mainSummariesViewModel, false, null), 3);
                return unit;
            default:
                List<SummariesHomeItem> list = (List) obj;
                v_2.h("summariesHomeItems", list);
                // The list replaces the fragment adapter's contents.
                mainSummariesFragment.adapter.submitList(list);
                return unit;
        }
    }
}
