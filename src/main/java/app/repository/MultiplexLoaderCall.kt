// The load of a multiplex as the block that MatchViewModel runs on its dispatcher (multiplexLoader, app/repository/MultiplexLoader.kt).
package app.repository

import fr.ixrotor.ligue1.core.model.Multiplex
import kotlinx.coroutines.CoroutineScope

class MultiplexLoader(private val multiplexId: String) : suspend (CoroutineScope) -> Multiplex {

    override suspend fun invoke(scope: CoroutineScope): Multiplex = multiplexLoader(multiplexId)
}
