/*
 * Fetches a series by id on the repository's primaryFlow context and gives the store Content, or
 * Error on RepositoryException, with forceRefresh passed through.
 */
package app.adapter

import app.core.state.Content
import app.core.state.Error
import kotlinx.coroutines.withContext
import app.repository.EmptyRepositoryS
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun SeriesAdapter.fetchResult(userId: String, forceRefresh: kotlin.Boolean) {
  store.setFiltered(try {
    Content(withContext(EmptyRepositoryS.primaryFlow) { EmptyRepositoryS.INSTANCE.fetchSeriesById(userId) })
  } catch (e: RepositoryException) {
    Error(e)
  }, forceRefresh)
}
