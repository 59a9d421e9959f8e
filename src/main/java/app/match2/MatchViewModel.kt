/*
 * Loads a multiplex by match key and fans the result out to three live states: the multiplex
 * itself, its important events and its goal events. Each refresh first marks all three Loading,
 * then fills them from one loaded multiplex or, on a RepositoryException, sets the same Error on
 * all three. Event lists are shown only to premium users; otherwise an error type explains why.
 * Each refresh also resets pollDelayMs, which the polling loop reads between refreshes.
 */
package app.match2

import android.app.Application
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState as Loading
import app.repository.AuthTokenStore
import app.repository.MainDispatchers
import app.repository.MultiplexLoader
import kotlinx.coroutines.withContext as runOn
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.Multiplex
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Job as ActiveJob

class MatchViewModel(application: Application) : MatchBaseViewModel(application) {

    private val matchesState: ContentLiveData<Multiplex> = ContentLiveData()

    /**
     * Same object as matchesState, exposed as a Java field.
     */
    @JvmField val matches = matchesState

    /**
     * Starts at 5 s; every successful refresh overwrites it.
     */
    internal var pollDelayMs: Long = 5000L

    @JvmField var pollingJob: ActiveJob? = null

    override fun onCleared() {
        // Stops any running poll loop before the view model is torn down.
        pollingJob?.cancel()

        super.onCleared()
    }

    internal suspend fun refreshMatches(matchKey: String, showLoader: Boolean) {
        matchesState.setFiltered(Loading, showLoader)
        secondaryData.setFiltered(Loading, showLoader)
        tertiaryData.setFiltered(Loading, showLoader)

        try {
            // The multiplex is loaded by MultiplexLoader run on the main dispatcher.
            val multiplex: Multiplex = runOn(MainDispatchers.mainDispatcher, MultiplexLoader(matchKey))

            matchesState.setFiltered(Content(multiplex), showLoader)

            // A finished multiplex counts as premium for everyone; otherwise any purchased match
            // id qualifies, and a null match list checks an empty list.
            val isPremium = multiplex.isFinished || AuthTokenStore.hasPurchasedAny(multiplex.matches?.map { it.id }.orEmpty())

            // An empty list falls through takeIf to an Error. The first matching condition picks
            // the type: a non-premium user gets NEED_PREMIUM_ERROR even if the multiplex has not
            // started, and a started, finished multiplex with no important events gets
            // EMPTY_ERROR.
            secondaryData.setFiltered(
                multiplex.events?.filter { it.isImportant }
                    ?.takeIf { isPremium && it.isNotEmpty() }
                    ?.let { events -> Content(events) }
                    ?: Error(RepositoryException(
                        type = when {
                            !isPremium -> ErrorType.NEED_PREMIUM_ERROR
                            !multiplex.isStarted -> ErrorType.MULTIPLEX_NOT_STARTED_ERROR
                            multiplex.isFinished -> ErrorType.EMPTY_ERROR
                            else -> ErrorType.NO_MULTIPLEX_IMPORTANT_EVENTS_ERROR
                        }
                    )), showLoader
            )

            // Same choice as above for goals; a started, finished multiplex with no goals gets
            // NO_MATCH_GOAL_ERROR.
            tertiaryData.setFiltered(
                multiplex.events?.filter { it.isGoal }
                    ?.takeIf { isPremium && it.isNotEmpty() }
                    ?.let { events -> Content(events) }
                    ?: Error(RepositoryException(
                        type = when {
                            !isPremium -> ErrorType.NEED_PREMIUM_ERROR
                            !multiplex.isStarted -> ErrorType.MULTIPLEX_NOT_STARTED_ERROR
                            multiplex.isFinished -> ErrorType.NO_MATCH_GOAL_ERROR
                            else -> ErrorType.NO_MULTIPLEX_GOAL_EVENTS_ERROR
                        }
                    )), showLoader
            )

            // Premium and broadcast gives 5000 ms between polls; for example, a non-premium
            // broadcast gives 60000 ms.
            pollDelayMs = if (isPremium && multiplex.isBroadcast) 5000L else 60000L
        } catch (ex: RepositoryException) {
            // One Error instance replaces all three states, including the Loading set above.
            val error = Error(ex)
            matchesState.setFiltered(error, showLoader)
            secondaryData.setFiltered(error, showLoader)
            tertiaryData.setFiltered(error, showLoader)
        }
    }
}
