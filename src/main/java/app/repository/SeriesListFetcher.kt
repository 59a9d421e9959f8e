/*
 * Returns the raw series-list API response without going through RepositoryCall.
 */
package app.repository

import app.api.SeriesApi

private object SeriesListFetcher {
  suspend fun load() = ServiceFactory.getRetrofit()
      .create(SeriesApi::class.java)
      .getAllSeries()
}
