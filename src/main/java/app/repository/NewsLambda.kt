/*
 * Fetches one news item by id from HomeApi through RepositoryCall.execute, using HomeRepository's
 * error handler, and wraps the response in HomeNews.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.HomeNews
import app.api.HomeApi
import app.network.RepositoryCall

suspend fun newsLambda(id: String): HomeNews {
    Log.d("HomeRepository", "Request getNews($id)")
    return RepositoryCall.execute(
        HomeRepository,
        { retrofit().create(HomeApi::class.java).getNews(id) },
        HomeRepository.errorHandler,
        "Error HomeRepository getNews($id)"
    ).let { apiHomeNews ->
        HomeNews(apiHomeNews)
    }
}
