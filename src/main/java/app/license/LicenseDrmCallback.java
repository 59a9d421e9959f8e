package app.license;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import blocking.CoroutineUtils;

import com.google.android.exoplayer2.util.Assertions;

import collections.EmptyMap;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import fr.ixrotor.ligue1.core.utils.FreeFootMediaDrmCallBack$DrmRequestException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import logging.Logger;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Fetches DRM licences and provisioning responses by blocking the calling thread on coroutine
 * jobs. Any failure in a job is logged and rethrown as MediaDrmCallbackException.
 */
public final class LicenseDrmCallback implements MediaDrmCallback {

    public final String licenseUrl;

    public LicenseDrmCallback(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    /**
     * Wraps a request failure in the player's exception type. It carries an empty URI and no
     * response headers, so only the cause holds the failure detail.
     */
    public static MediaDrmCallbackException toDrmException(FreeFootMediaDrmCallBack$DrmRequestException e) {
        Map emptyMap = Collections.emptyMap();
        Uri uri = Uri.EMPTY;
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, emptyMap, 0L, -1L, null, 0, null);
        return new MediaDrmCallbackException(dataSpec, Uri.EMPTY, EmptyMap.INSTANCE, 0L, e);
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        Log.i("FreeFootMediaDrmCallBack", "executeKeyRequest");
        // Flag 2 is Base64.NO_WRAP, so the challenge is sent as a single line with no line breaks.
        String licenseChallenge = Base64.encodeToString(request.data, 2);
        String licenseResponse;
        try {
            LicenseRequestJob licenseRequestJob = new LicenseRequestJob(this, licenseChallenge, null);
            // Blocks until the job finishes. The result is expected to be Base64 text.
            licenseResponse = (String) CoroutineUtils.runBlocking(licenseRequestJob);
        } catch (Exception e) {
            Logger.error("FreeFootMediaDrmCallBack", "Failed to get licence", e);
            FreeFootMediaDrmCallBack$DrmRequestException licenseException = new FreeFootMediaDrmCallBack$DrmRequestException(e);
            throw toDrmException(licenseException);
        }
        // Decoding happens outside the try, so a malformed response throws
        // IllegalArgumentException unwrapped.
        byte[] decodedBytes = Base64.decode(licenseResponse, 0);
        return decodedBytes;
    }

    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        Log.i("FreeFootMediaDrmCallBack", "executeProvisionRequest");
        String provisionUrl = request.defaultUrl;
        byte[] provisionData = request.data;
        Charset charset = StandardCharsets.UTF_8;
        // The payload is appended as UTF-8 text. The '&' separator means defaultUrl must already
        // carry a query string.
        String provisionRequestUrl = provisionUrl + "&signedRequest=" + new String(provisionData, charset);
        try {
            LicenseRefreshJob licenseRefreshJob = new LicenseRefreshJob(provisionRequestUrl, null);
            byte[] signedRequest = (byte[]) CoroutineUtils.runBlocking(licenseRefreshJob);
            // A null result becomes an empty array, so the caller never receives null.
            if (signedRequest == null) {
                signedRequest = new byte[0];
            }
            return signedRequest;
        } catch (Exception e) {
            Logger.error("FreeFootMediaDrmCallBack", "Failed to get provisioning", e);
            FreeFootMediaDrmCallBack$DrmRequestException refreshException = new FreeFootMediaDrmCallBack$DrmRequestException(e);
            throw toDrmException(refreshException);
        }
    }
}
