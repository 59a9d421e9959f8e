/*
 * Holds the ranking load result for a screen: loadRanking marks it as loading and starts a
 * coroutine in the view model scope, or posts a missing-parameter error when no type is given.
 */
package app.ranking;

import androidx.lifecycle.ViewModel;

import coroutines.CoroutineUtils;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;

public final class RankingViewModel extends ViewModel {

    public final ContentLiveData mutableResult = new ContentLiveData();
    /**
     * The same object as mutableResult, under a second name for observers.
     */
    public final ContentLiveData result = this.mutableResult;

    public final void loadRanking(RankingType rankingType, boolean refresh) {
        ContentLiveData mutable = this.mutableResult;
        if (rankingType != null) {
            mutable.setFiltered(LoadingState.INSTANCE, refresh);
            // Work launched in viewModelScope is cancelled when the view model is cleared.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new RankingListCoroutine(this, rankingType, refresh, null), 3);
        } else {
            mutable.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
        }
    }
}
