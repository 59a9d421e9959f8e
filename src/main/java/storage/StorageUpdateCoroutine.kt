/*
 * Loads news for a URL on the IO dispatcher and wraps it in Content, or wraps a
 * RepositoryException in Error, then posts it to contentLiveData.
 */
package storage

import app.core.state.Content
import app.core.state.Error
import app.repository.IoDispatchers
import app.repository.newsLambda
import storage.StorageViewModel as ContentViewModel
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext

internal suspend fun ContentViewModel.updateStorage(url: String, force: Boolean) {
    val content = try {
        Content(withContext(IoDispatchers.ioDispatcher) { newsLambda(url) })
    } catch (e: RepositoryException) {
        Error(e)
    }
    // force goes to setFiltered unchanged, for both Content and Error.
    this.contentLiveData.setFiltered(content, force)
}
