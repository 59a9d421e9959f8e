/*
 * Suspend lambda that, when invoked, passes the stored license request and the callback's
 * licenseUrl to DrmRepository.getDrm2; the scope argument is ignored.
 */
package app.license

import app.repository.DrmRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LicenseRequestJob(private val callback: LicenseDrmCallback, private val licenseRequest: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope) = DrmRepository.getDrm2(callback.licenseUrl, licenseRequest)
}
