package storage

import app.core.state.Content
import app.core.state.Error
import app.repository.IoDispatchers
import app.repository.NewsLambda
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext

internal suspend fun ContentViewModel.updateStorage(url: String, force: Boolean) {
    // Repository failures become an Error state instead of propagating, so the live data always
    // receives a value.
    val content = try {
        Content(withContext(IoDispatchers.ioDispatcher, NewsLambda(url)))
    } catch (e: RepositoryException) {
        Error(e)
    }
    this.contentLiveData.setFiltered(content, force)
}
