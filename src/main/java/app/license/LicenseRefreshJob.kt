/*
 * Wraps a provisioning fetch as a suspend lambda: invoking it with any scope returns
 * DrmRepository.getProvisioning(licenseRequest) bytes.
 */
package app.license

import app.repository.DrmRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LicenseRefreshJob(private val licenseRequest: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope) = DrmRepository.getProvisioning(licenseRequest)
}
