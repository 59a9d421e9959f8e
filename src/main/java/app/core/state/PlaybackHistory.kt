// The ids of the videos the user opened, kept by MarkVideoOpenedCoroutine.
package app.core.state

import fr.ixrotor.ligue1.core.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal object PlaybackHistory {
    @Suppress("UNCHECKED_CAST")
    suspend fun save(media: Media) = coroutineScope {
        (MarkVideoOpenedCoroutine(media, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
