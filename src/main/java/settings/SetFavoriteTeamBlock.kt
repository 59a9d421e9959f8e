// Makes a team the user's favourite from SettingsActivity: first among the user's teams, saved to the server (app/repository/SaveUserTeams.kt).
package settings

import app.core.state.Content
import app.core.state.Error
import app.repository.UserTeamsLoader
import app.repository.saveUserTeams
import app.settings.SettingsViewModel
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Team
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetFavoriteTeamBlock(
    private val viewModel: SettingsViewModel,
    private val team: Team,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exactly one value reaches the events state, and it is never silent. It is Content with
        // the saved order, or Error when loading or saving throws RepositoryException; any other
        // exception passes out of invoke.
        viewModel.eventsBacking.setFiltered(
            try {
                // The chosen team is put first, and any copy with the same id is dropped from the
                // loaded list, so it appears once. For example, loaded [B, A, C] with A chosen
                // gives [A, B, C], and that list is saved.
                val teams = listOf(team) + UserTeamsLoader()().filter { it.id != team.id }
                saveUserTeams(teams)
                Content(teams)
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
