// The load of a team's summaries as the block that TeamVideosActivity launches (app/teams2/TeamSummariesLoader.kt).
package app.teams2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import teams.TeamVideosViewModel

class TeamSummariesLoader(
    private val viewModel: TeamVideosViewModel,
    private val teamId: String,
    private val forceRefresh: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadTeamSummaries(viewModel, teamId, forceRefresh)
    }
}
