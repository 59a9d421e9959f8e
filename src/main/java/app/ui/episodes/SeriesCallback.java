/*
 * One lambda class serves two fragment callbacks, chosen by the id given at construction. Id 0
 * reloads the list: the view model's live data is set to LoadingState first, then a ListLoader for
 * that view model is launched in its viewModelScope. Any other id expects a Pair of an episode and
 * a list and passes both to the fragment's adapter.
 */
package app.ui.episodes;

import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.ui.main.series.MainSeriesFragment;

import app.core.state.LoadingState;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import coroutines.CoroutineUtils;

public final class SeriesCallback extends Lambda implements Function1 {
    public final int id;

    public final MainSeriesFragment fragment;

    public SeriesCallback(MainSeriesFragment fm, int i){
        super(1);
        this.id = i;
        this.fragment = fm;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(this.id){
            case 0:
                MainSeriesViewModel mainSeriesViewModel = (MainSeriesViewModel) this.fragment.viewModel.getValue();
                LoadingState contentLiveDataI = LoadingState.INSTANCE;
                mainSeriesViewModel.contentLiveData.setFiltered(contentLiveDataI, false);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainSeriesViewModel), null, new ListLoader(mainSeriesViewModel, false, null), 3);
                return unit;

            default:
                // An argument that is not a Pair fails here with a ClassCastException.
                Pair tagProperty = (Pair) obj;
                Episode episode = (Episode) tagProperty.getFirst();
                List list = (List) tagProperty.getSecond();
                this.fragment.adapter.setData(episode, list);
                return unit;
        }
    }
}
