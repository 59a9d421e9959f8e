// Repositories that the loaders name by their log tag, each running its calls on IO.
package app.repository

import android.util.Log
import app.api.HomeApi
import app.network.RepositoryCall
import app.network.RequestHelper
import fr.ixrotor.ligue1.core.model.HomeContent
import kotlinx.coroutines.Dispatchers

object HomeRepository : RepositoryCall() {
    val errorHandler = Dispatchers.IO
}

object GoalsRepository : RepositoryCall() {
    val ioDispatcher = Dispatchers.IO
}

object MultiplexRepository : RepositoryCall() {
    val dispatcher = Dispatchers.IO
}

object GatesRepository {
    val GatesRepositoryCastErrorHandler = HomeRepository
    val GatesRepositoryHttpErrorHandler = Dispatchers.IO
}

object EmptyRepository : RepositoryCall() {
    val ioDispatcher = Dispatchers.IO
}

/** The home's live part (goals and live matches); the screens' name for homeLiveLambda. */
suspend fun fetchHomeLive() = homeLiveLambda()

/** First page of the home's mixed contents of the given kinds (all kinds when none is given). */
suspend fun fetchHomeContent(tags: List<String>): HomeContent {
    Log.d("HomeRepository", "Request getHomeMixedContent($tags)")
    val content = HomeRepository.call(
        { RequestHelper.create(HomeApi::class.java).getHomeMixedContent(tags.joinToString(",")) },
        HomeRepository.errorHandler,
        "Error HomeRepository getHomeMixedContent($tags)"
    )
    return HomeContent(content, SessionRepository.getCachedUsers(), SessionRepository.getCachedPlayers())
}
