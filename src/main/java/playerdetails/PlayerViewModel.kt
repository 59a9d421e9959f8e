// View model of PlayerActivity: the player's details (app/repository/GetPlayerDetails.kt) and whether the user follows them.
package playerdetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import app.repository.TeamRepository
import app.repository.UserRepository
import app.repository.getPlayerDetails
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.launch

class PlayerViewModel(app: Application) : AndroidViewModel(app) {

    /** State of the details: Loading, then Content(Player) or Error. */
    @JvmField
    val resourceState = ContentLiveData<ViewState>()

    /** State of the follow switch: Loading, then Content(SubscriptionState) or Error. */
    @JvmField
    val stateData = ContentLiveData<ViewState>()

    @JvmField
    val uiEvents = stateData

    /** Loads the player's details; without an id the screen shows the missing-parameter error. */
    @JvmOverloads
    fun loadPlayer(playerId: String?, silent: Boolean = false) {
        if (playerId == null) {
            resourceState.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            return
        }
        resourceState.setFiltered(LoadingState, silent)
        viewModelScope.launch {
            resourceState.setFiltered(
                try {
                    Content(TeamRepository.getPlayerDetails(playerId))
                } catch (e: RepositoryException) {
                    Error(e)
                },
                silent
            )
        }
    }

    /** Loads whether the user follows the player. */
    fun loadPlayerDetails(playerId: String?) = refreshPlayer(playerId, false)

    /** Reads whether the user follows the player again. */
    fun refreshPlayer(playerId: String?, silent: Boolean) {
        if (playerId == null) {
            stateData.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            return
        }
        viewModelScope.launch { publishSubscription(playerId, silent) }
    }

    internal suspend fun publishSubscription(playerId: String, silent: Boolean) {
        stateData.setFiltered(
            try {
                val followed = UserRepository.currentUser?.players?.contains(playerId) ?: false
                Content(SubscriptionState(followed, getApplication<Application>()))
            } catch (e: RepositoryException) {
                Error(e)
            },
            silent
        )
    }
}
