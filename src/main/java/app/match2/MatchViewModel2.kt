/*
 * Loads one match and publishes it with three event views: all events, the important ones and the
 * goals. loadMatch first posts a loading state to all four LiveData. It then fills each one with
 * content or with an Error that names why nothing can be shown, and sets refreshDelay.
 * startPolling and subscribeMatch record matchId, which toggleSubscription needs; without it, the
 * toggle reports NO_PARAM_ERROR. stateData carries the notification state.
 */
package app.match2

import android.app.Application
import fr.ixrotor.ligue1.FreeLigue1Application
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.MatchStatus
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.launch
import app.repository.AuthTokenStore
import app.repository.MatchLoader
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState

class MatchViewModel2(application: Application) : MatchBaseViewModel(application) {
    private val app : FreeLigue1Application = getApplication()

    val matchLiveData = ContentLiveData<Match>()
    val matchLive : ContentLiveData<Match> = matchLiveData
    var job: Job? = null
    /**
     * Starts at 5000 and keeps that value until the first successful load sets it to 5000 or
     * 60000.
     */
    internal var refreshDelay : Long = 5000

    @JvmField val stateData = ContentLiveData<Boolean>()
    val stateView: ContentLiveData<Boolean> = stateData

    /**
     * Sends one state to the match and to all three event views, so they show the same loading or
     * error state.
     */
    private fun postToAll(viewState: ViewState, filtered: Boolean) {
        matchLiveData.setFiltered(viewState, filtered)
        mainData.setFiltered(viewState, filtered)
        secondaryData.setFiltered(viewState, filtered)
        tertiaryData.setFiltered(viewState, filtered)
    }

    suspend fun loadMatch(id: String, filtered: Boolean) {
        // Observers get the loading state before the load begins.
        postToAll(LoadingState, filtered)
        try {
            val match = MatchLoader(id).load()
            if (match != null) {
                matchLiveData.setFiltered(Content(match), filtered)
                // A finished match is open to everyone. Any other match needs rights for this id
                // from AuthTokenStore.
                val hasRights = (match.status== MatchStatus.FINISHED) ||
                        AuthTokenStore.hasRightsFor(id)

                run {
                    val mainEvents = match.events
                    val state = when {
                        // Missing rights are checked first, so they win over empty data. With
                        // rights, a match that has not started gives MATCH_NOT_STARTED_ERROR. A
                        // started match with null or empty events gives EMPTY_ERROR.
                        mainEvents.isNullOrEmpty() || !hasRights -> Error(
                            RepositoryException(
                                if (!hasRights) ErrorType.NEED_PREMIUM_ERROR
                                else if (!match.isStarted) ErrorType.MATCH_NOT_STARTED_ERROR
                                else ErrorType.EMPTY_ERROR
                            )
                        )

                        else -> Content(mainEvents)
                    }
                    mainData.setFiltered(state, filtered)
                }

                run {
                    // Same choice as above, limited to important events. With rights and a started
                    // match but none important: if finished, the view gets EMPTY_ERROR; if still
                    // ongoing, NO_MATCH_IMPORTANT_EVENTS_ERROR.
                    val important = match.events?.filter { it.isImportant }
                    val state = when {
                        important.isNullOrEmpty() || !hasRights -> Error(
                            RepositoryException(
                                if (!hasRights) ErrorType.NEED_PREMIUM_ERROR
                                else if (!match.isStarted) ErrorType.MATCH_NOT_STARTED_ERROR
                                else if (match.isFinished) ErrorType.EMPTY_ERROR
                                else ErrorType.NO_MATCH_IMPORTANT_EVENTS_ERROR
                            )
                        )

                        else -> Content(important)
                    }
                    secondaryData.setFiltered(state, filtered)
                }

                run {
                    // With rights and a started match but no goal events, a finished match gets
                    // NO_MATCH_GOAL_ERROR and an ongoing one gets NO_MATCH_GOAL_EVENTS_ERROR.
                    val goals = match.events?.filter { it.isGoal }
                    val state = when {
                        goals.isNullOrEmpty() || !hasRights -> Error(
                            RepositoryException(
                                if (!hasRights) ErrorType.NEED_PREMIUM_ERROR
                                else if (!match.isStarted) ErrorType.MATCH_NOT_STARTED_ERROR
                                else if (match.isFinished) ErrorType.NO_MATCH_GOAL_ERROR
                                else ErrorType.NO_MATCH_GOAL_EVENTS_ERROR
                            )
                        )

                        else -> Content(goals)
                    }
                    tertiaryData.setFiltered(state, filtered)
                }

                // Live broadcasts the user may watch are refreshed more often
                refreshDelay = if (hasRights && match.isBroadcast) 5000 else 60000
            } else {
                // A null match from the loader sets UNKNOWN_ERROR on all four views, and
                // refreshDelay stays unchanged.
                postToAll(Error(RepositoryException(ErrorType.UNKNOWN_ERROR)), filtered)
            }
        } catch (e: RepositoryException) {
            // A RepositoryException from the load replaces every view with that error. Other
            // exception types propagate to the caller.
            postToAll(Error(e), filtered)
        }
    }

    /** The match of the screen, kept by startPolling and subscribeMatch for toggleSubscription. */
    private var matchId: String? = null

    /** Reloads the match every refreshDelay until cancelJob; a null id starts nothing. */
    fun startPolling(id: String?) {
        if (id == null) return
        matchId = id
        // The previous job is cancelled first, so calling startPolling again, even for another id,
        // leaves a single polling loop.
        job?.cancel()
        job = viewModelScope.launch { pollEventsJob(id) }
    }

    /** Stops the polling started by startPolling. */
    fun cancelJob() {
        job?.cancel()
    }

    /** Reads whether the match's notifications are on into stateData; a null id reads nothing. */
    fun subscribeMatch(id: String?) {
        if (id == null) return
        matchId = id
        // This job is not stored in job, so cancelJob does not stop it. It ends with
        // viewModelScope.
        viewModelScope.launch { subscriptionStateJob(id) }
    }

    /**
     * Asks for the opposite of the state last shown, after a loading state; without a match this
     * reports NO_PARAM_ERROR instead.
     */
    fun toggleSubscription() {
        val id = matchId
        if (id == null) {
            stateData.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            return
        }
        // The request is the opposite of the last shown state. For example, a last value of
        // Content holding a SubscriptionState with isSubscribe true gives subscribe = false. Any
        // other value, including null, an error or content of another type, gives true.
        val subscribe = !(((stateData.value as? Content)?.content as? SubscriptionState)?.isSubscribe ?: false)
        stateData.setFiltered(LoadingState, false)
        viewModelScope.launch { subscriptionToggleJob(id, subscribe) }
    }

    override fun onCleared() {
        // Stops the polling loop before the base class is cleared.
        job?.let { it.cancel() }
        super.onCleared()
    }
}
