/*
 * Fetches one series through SeriesRepository.call, using a TextRequest built from the uuid, then
 * wraps the response in Series.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Series
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchSeriesById(uuid: String): Series {
    Log.d("SeriesRepository", "Request getSeriesById($uuid)")

    val call = SeriesRepository.call(
        TextRequest(uuid),
        SeriesRepository.errorHandler,
        "Error SeriesRepository getSeriesById($uuid)"
    )

    return Series(call)
}
