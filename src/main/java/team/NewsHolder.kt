// View model of TeamPlayersActivity: the team and its persons (team/TeamPersonsFetcher.kt).
package team

import androidx.lifecycle.ViewModel
import app.core.state.ContentLiveData
import app.core.state.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NewsHolder : ViewModel() {

    /** State of the screen: Loading, then Content(Pair(team, persons)) or Error. */
    val teamState = ContentLiveData<ViewState>()

    val state: ContentLiveData<ViewState> = teamState

    val viewState = teamState
}

/**
 * The fetch of a team's persons as the block that TeamPlayersActivity launches (Kotlin caller, so
 * a plain Function2 as CoroutineUtils.launch takes it).
 */
class TeamPersonsFetcher(
    private val viewModel: NewsHolder,
    private val teamTagId: String,
    private val silent: Boolean,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { viewModel.fetchTeamPersons(teamTagId, silent) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
