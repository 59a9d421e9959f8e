/*
 * Serves ExoPlayer's DRM provisioning and license requests by calling DrmService and blocking the
 * calling thread with runBlocking until it answers. Provisioning posts the request data as a query
 * parameter on the platform's default URL. A key request sends the base64 challenge to the fixed
 * license URL and base64-decodes the reply. A failed service call is logged, then rethrown as a
 * DrmRequestException wrapped in a MediaDrmCallbackException. That exception carries an empty
 * DataSpec and zero loaded bytes, because no HTTP transfer is tracked here.
 */
package fr.ixrotor.ligue1.core.utils

import android.net.Uri
import android.util.Base64
import android.util.Log
import app.util.logError as logException
import app.repository.DrmRepository as DrmService
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.DataSpec
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

/**
 * licenseUrl is used only for key requests; provisioning takes its URL from each request.
 */
class FreeFootMediaDrmCallBack(
    private val licenseUrl: String
) : MediaDrmCallback {

    @Throws(MediaDrmCallbackException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        Log.i(TAG, "executeProvisionRequest")
        // The signed request bytes are decoded as UTF-8 and joined with "&". The result is a valid
        // query only if defaultUrl already holds one.
        val url = request.defaultUrl + "&signedRequest=" + String(request.data, Charset.forName("UTF-8"))
        return try {
            //add response != null to avoid return null throw exception
            runBlocking { DrmService.getProvisioning(url) } ?: byteArrayOf()
        } catch (e: Exception) {
            logException(TAG, "Failed to get provisioning", e)
            // Any failure, including a DrmService exception, is logged and rethrown in the type
            // ExoPlayer's callback contract declares.
            throw DrmRequestException(e).toMediaDrmCallbackException()
        }
    }

    @Throws(MediaDrmCallbackException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        Log.i(TAG, "executeKeyRequest")
        // NO_WRAP keeps the encoded challenge on one line with no embedded newlines.
        val licenseRequest = Base64.encodeToString(request.data, Base64.NO_WRAP)
        val response = try {
            // The cast throws if the service returns null or a non-String value. The catch below
            // then turns that into the same wrapped exception.
            runBlocking { DrmService.getDrm2(licenseUrl, licenseRequest) as String }
        } catch (e: Exception) {
            logException(TAG, "Failed to get licence", e)
            throw DrmRequestException(e).toMediaDrmCallbackException()
        }
        // The decode runs outside the try, so an invalid base64 reply raises Base64's own
        // IllegalArgumentException rather than the wrapped type.
        return Base64.decode(response, Base64.DEFAULT)
    }

    /**
     * Wraps a [DrmRequestException] to a [MediaDrmCallbackException].
     *
     * @return The wrapped [MediaDrmCallbackException].
     */
    private fun DrmRequestException.toMediaDrmCallbackException() = MediaDrmCallbackException(
        DataSpec.Builder().setUri(Uri.EMPTY).build(),
        Uri.EMPTY,
        emptyMap(),
        0, /* No bytes were loaded. */
        this
    )

    /** Raised when a DRM provisioning or key request fails. */
    class DrmRequestException(cause: Throwable) : IOException(cause)

    companion object {
        private const val TAG = "FreeFootMediaDrmCallBack"
    }
}
