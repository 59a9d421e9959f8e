/*
 * Fetches the gates through the shared fetch path with the gates error handlers and wraps the
 * result in a Gates model. GatesFetch exposes this fetch as a suspend function of a scope, which
 * it ignores.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Gates
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGates
import kotlinx.coroutines.CoroutineScope

private suspend fun gatesFetch(): Gates {
    Log.d("GatesRepository", "Request getGates")
    // The cast throws when fetchWith returns anything other than ApiGates.
    val gates = RepositoryCall.fetchWith(GatesRepository.GatesRepositoryCastErrorHandler, DataFetcher(), GatesRepository.GatesRepositoryHttpErrorHandler, "Error GatesRepository getGates()") as ApiGates
    return Gates(gates)
}

/** The gates fetch as the block the start routing runs with withContext (PaywallCheckCoroutine). */
class GatesFetch : suspend (CoroutineScope) -> Gates {
    override suspend fun invoke(scope: CoroutineScope): Gates = gatesFetch()
}
