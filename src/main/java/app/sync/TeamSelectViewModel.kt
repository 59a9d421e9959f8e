// View model of TeamSelectFragment: the teams to pick the favourite from, sorted by name (app/sync/SortedListLoader.kt).
package app.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.ContentLiveData
import app.core.state.LoadingState
import app.core.state.ViewState
import kotlinx.coroutines.launch

class TeamSelectViewModel : ViewModel() {

    /** State of the list: Loading, then Content(sorted teams) or Error. */
    @JvmField
    val teams = ContentLiveData<ViewState>()

    init {
        loadTeams()
    }

    fun loadTeams() {
        teams.setFiltered(LoadingState, false)
        viewModelScope.launch { SortedListLoader(this@TeamSelectViewModel).invoke() }
    }
}
