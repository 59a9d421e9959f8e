// Series repository: series, episodes and their recommendations.
package app.repository

import app.network.RepositoryCall
import kotlinx.coroutines.Dispatchers

object SeriesRepository : RepositoryCall() {
    val dispatcher = Dispatchers.IO
    val ioDispatcher = Dispatchers.IO
    val errorHandler = Dispatchers.IO
}
