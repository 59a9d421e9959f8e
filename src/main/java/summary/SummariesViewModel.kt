// View model of SummariesActivity: the summaries of one type, page by page (summary/SummaryTypeLoader.kt, SummaryQueryLoader.kt).
package summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.ContentLiveData
import app.core.state.LoadingState
import app.core.state.ViewState
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.SummaryType
import kotlinx.coroutines.launch

class SummariesViewModel : ViewModel() {

    /** State of the list: Loading, then Content (every summary loaded so far) or Error. */
    @JvmField
    val channel = ContentLiveData<ViewState>()

    @JvmField
    val summariesState = channel

    /** Address of the next page, null after the last one. */
    var nextPage: String? = null

    /** Every summary loaded so far. */
    var summaries: MutableList<Summary> = mutableListOf()

    /** Whether a next page is being loaded. */
    var loading = false

    /** Loads the first page of the type; silently keeps shown content on a failure. */
    fun loadSummaries(type: SummaryType?, silently: Boolean) {
        if (type == null) return
        channel.setFiltered(LoadingState, silently)
        viewModelScope.launch { loadSummaryType(this@SummariesViewModel, type, silently) }
    }

    /** Pull to refresh: the first page again. */
    fun refreshSummaries(type: SummaryType?, silently: Boolean) = loadSummaries(type, silently)

    /** Loads the next page, if there is one and none is loading. */
    fun loadNextPage() {
        val next = nextPage ?: return
        if (loading) return
        loading = true
        viewModelScope.launch { loadSummaryQuery(this@SummariesViewModel, next) }
    }
}
