/*
 * Supplies DRM key and provisioning responses to the player's media DRM layer by running license
 * jobs synchronously on the calling thread. For a key request, the challenge bytes are
 * Base64-encoded and passed, together with this callback, to LicenseRequestJob. The Base64 string
 * that job returns is decoded back into the bytes handed to the player. For a provisioning
 * request, the request data is appended to the default URL and fetched through LicenseRefreshJob.
 * An exception from either job is logged and rethrown as a MediaDrmCallbackException built by
 * toDrmException.
 */
package app.license;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import kotlinx.coroutines.BuildersKt;

import com.google.android.exoplayer2.util.Assertions;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import fr.ixrotor.ligue1.core.utils.FreeFootMediaDrmCallBack.DrmRequestException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import app.util.LoggingKt;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class LicenseDrmCallback implements MediaDrmCallback {

    /**
     * Not read in this class; the callback object itself is what LicenseRequestJob receives.
     */
    public final String licenseUrl;

    public LicenseDrmCallback(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    /**
     * Wraps a request failure in the exception type that MediaDrmCallback methods may throw. The
     * DataSpec points at Uri.EMPTY with no headers and the byte count is 0, so the result carries
     * only the cause, not details of the failed request.
     */
    public static MediaDrmCallbackException toDrmException(DrmRequestException e) {
        Map emptyMap = Collections.emptyMap();
        Uri uri = Uri.EMPTY;
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(emptyMap).build();
        return new MediaDrmCallbackException(dataSpec, Uri.EMPTY, Collections.emptyMap(), 0L, e);
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        Log.i("FreeFootMediaDrmCallBack", "executeKeyRequest");
        // Flag 2 is Base64.NO_WRAP, so the encoded challenge is a single line with no line breaks.
        String licenseChallenge = Base64.encodeToString(request.getData(), 2);
        String licenseResponse;
        try {
            LicenseRequestJob licenseRequestJob = new LicenseRequestJob(this, licenseChallenge, null);
            // runBlocking holds this thread until the coroutine finishes. Its result is cast to
            // String, so a job result of any other type throws here and is handled by the catch
            // below like any other failure.
            licenseResponse = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, licenseRequestJob);
        } catch (Exception e) {
            LoggingKt.logError("FreeFootMediaDrmCallBack", "Failed to get licence", e);
            DrmRequestException licenseException = new DrmRequestException(e);
            // The original exception stays reachable as the cause of the thrown
            // MediaDrmCallbackException.
            throw toDrmException(licenseException);
        }
        // Flag 0 is Base64.DEFAULT. Decoding sits outside the try, so an IllegalArgumentException
        // from a malformed string is not converted into a MediaDrmCallbackException.
        byte[] decodedBytes = Base64.decode(licenseResponse, 0);
        return decodedBytes;
    }

    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        Log.i("FreeFootMediaDrmCallBack", "executeProvisionRequest");
        String provisionUrl = request.getDefaultUrl();
        byte[] provisionData = request.getData();
        Charset charset = StandardCharsets.UTF_8;
        // The request data is turned into UTF-8 text and appended after an '&' separator, with no
        // URL encoding.
        String provisionRequestUrl = provisionUrl + "&signedRequest=" + new String(provisionData, charset);
        try {
            LicenseRefreshJob licenseRefreshJob = new LicenseRefreshJob(provisionRequestUrl, null);
            byte[] signedRequest = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, licenseRefreshJob);
            // A null job result becomes an empty array, so the player never receives null from
            // this method.
            if (signedRequest == null) {
                signedRequest = new byte[0];
            }
            return signedRequest;
        } catch (Exception e) {
            LoggingKt.logError("FreeFootMediaDrmCallBack", "Failed to get provisioning", e);
            DrmRequestException refreshException = new DrmRequestException(e);
            throw toDrmException(refreshException);
        }
    }
}
