// View model of NewsActivity: one news article by its id (storage/StorageUpdateCoroutine.kt).
package storage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.ContentLiveData
import app.core.state.LoadingState
import app.core.state.ViewState
import kotlinx.coroutines.launch

class StorageViewModel : ViewModel() {

    /** State of the article: Loading, then Content(HomeNews) or Error. */
    @JvmField
    val contentLiveData = ContentLiveData<ViewState>()

    @JvmField
    val newsState = contentLiveData

    companion object {
        /** Loads the article; without an id nothing is asked. */
        @JvmStatic
        fun loadNews(viewModel: StorageViewModel, newsId: String?) {
            if (newsId == null) return
            viewModel.contentLiveData.setFiltered(LoadingState, false)
            viewModel.viewModelScope.launch { viewModel.updateStorage(newsId, false) }
        }
    }
}
