// Repositories that the loaders name by their log tag, each running its calls on IO.
package app.repository

import app.network.RepositoryCall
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
