/*
 * Singleton for DRM calls: each method logs, then runs its fetch object through RepositoryCall on
 * the IO dispatcher with an error message.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmResponse
import kotlinx.coroutines.Dispatchers

object DrmRepository : RepositoryCall() {

    val dispatcher = Dispatchers.IO

    suspend fun getDrm2(i: String, str: String): Any {
        Log.d("DrmRepository", "Request getDrm")
        val response: ApiDrmResponse = RepositoryCall.request(this, DrmLicenseFetch(i, str), dispatcher, "Error DrmRepository getDrm()")
        // Only the license field of the response is returned, typed as Any.
        return response.license
    }

    suspend fun getProvisioning(str: String): ByteArray {
        Log.d("DrmRepository", "Request getProvisioning")
        // Uses requestRaw and returns the body's bytes rather than a parsed model.
        return requestRaw(DrmSessionFetch(str), dispatcher, "Error DrmRepository getProvisioning").bytes()
    }
}
