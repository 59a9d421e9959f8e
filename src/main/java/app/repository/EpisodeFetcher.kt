/*
 * Suspending callable that asks a SeriesApi client for the one episode matching its stored id.
 */
package app.repository

import app.api.SeriesApi
import app.network.RequestHelper

class EpisodeFetcher(private val id: String) {
    suspend operator fun invoke() =
        RequestHelper.create(SeriesApi::class.java).getEpisode(id)
}
