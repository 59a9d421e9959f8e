package app.license

import app.repository.DrmRepository

/**
 * Sends the license request to the callback's licenseUrl through getDrm2.
 */
internal suspend fun LicenseDrmCallback.licenseRequestJob(licenseRequest: String) = DrmRepository.getDrm2(licenseUrl, licenseRequest)
