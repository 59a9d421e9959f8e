/*
 * Reads the expiry time out of a dot-separated token string and tells callers when the token
 * should be refreshed.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import android.util.Base64
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

internal data class ApiToken(
        val value: String?
) {
    /**
     * Seconds since the epoch; stays 0 when the value is null or cannot be parsed, so isExpired
     * then returns true.
     */
    private var expiration: Long = 0L

    init {
        val parts = value?.split(".").orEmpty()
        if (value == null) {
            Log.w(TAG, "null token")
        } else if (parts.size < 3) {
            Log.e(TAG, "malformed token, parts.size = ${parts.size}")
        } else {
            try {
                val payloadString = String(Base64.decode(parts[1], Base64.URL_SAFE))
                expiration = JSONObject(payloadString).getLong("exp")
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "failed to decode base64 payload: $e")
            } catch (e: JSONException) {
                Log.e(TAG, "failed to decode json payload: $e")
            }
        }
    }

    /**
     * Returns true once fewer than TOKEN_REFRESH_MARGIN seconds remain: with exp 1000 and now 900,
     * 100 < 120 gives true.
     */
    fun isExpired() = expiration - System.currentTimeMillis() / 1000 < TOKEN_REFRESH_MARGIN

    companion object {
        private const val TAG = "ApiToken"
        const val TOKEN_REFRESH_MARGIN = 2 * 60L // 2 minutes
    }
}
