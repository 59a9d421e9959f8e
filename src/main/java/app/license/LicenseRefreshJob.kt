package app.license

import app.repository.DrmRepository

/**
 * Goes through getProvisioning and does not use the callback's licenseUrl.
 */
internal suspend fun LicenseDrmCallback.licenseRefreshJob(licenseRequest: String) = DrmRepository.getProvisioning(licenseRequest)
