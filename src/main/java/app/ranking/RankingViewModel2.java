/*
 * Holds the ranking load state for a fragment. loadRanking first posts a loading state and then
 * launches RankingTypeCoroutine in the view model scope; a null type posts an error instead.
 * result and liveResult are the same ContentLiveData object.
 */
package app.ranking;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import coroutines.CoroutineUtils;

public final class RankingViewModel2 extends ViewModel {
    public final ContentLiveData liveResult = new ContentLiveData();
    public final ContentLiveData result;

    public RankingViewModel2() {
        this.result = liveResult;
    }

    public final void loadRanking(GeneralRankingType type, boolean isBattle) {
        // A null type skips the coroutine and posts NO_PARAM_ERROR with false, whatever value
        // isBattle has.
        if (type != null) {
            this.liveResult.setFiltered(LoadingState.INSTANCE, isBattle);
            CoroutineUtils.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    new RankingTypeCoroutine(this, type, isBattle, null),
                    3
            );
        } else {
            this.liveResult.setFiltered(
                    new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)),
                    false
            );
        }
    }

}
