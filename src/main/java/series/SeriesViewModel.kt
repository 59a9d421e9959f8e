// View model of SeriesActivity: one series with its episodes (app/adapter/FetchResultCoroutine.kt).
package series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.fetchResult
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.launch

class SeriesViewModel : ViewModel() {

    /** State of the screen: Loading, then Content(Series) or Error. */
    @JvmField
    val uiState = ContentLiveData<ViewState>()

    /** Loads the series; without an id the screen shows the missing-parameter error. */
    fun loadSeries(seriesId: String?, silent: Boolean) {
        if (seriesId == null) {
            uiState.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            return
        }
        uiState.setFiltered(LoadingState, silent)
        viewModelScope.launch { fetchResult(seriesId, silent) }
    }

    /** The state under the name the series load writes (app/adapter/FetchResultCoroutine.kt). */
    val store: ContentLiveData<ViewState> get() = uiState

    /** Pull to refresh: the series again. */
    fun refreshSeries(seriesId: String?, silent: Boolean) = loadSeries(seriesId, silent)
}
