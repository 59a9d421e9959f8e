/*
 * Reads API models with a Moshi carrying the Kotlin reflection adapter. The cases are a generic
 * ApiResult around ApiAppInfo, an enum in both directions, and the expiry check of an ApiToken
 * whose payload is base64url-encoded without padding.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

/** The API models read from JSON the way the app's Moshi converter reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiModelJsonTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun gatesAnswerReadsItsRenamedFields() {
        // Generic arguments are erased at run time, so the adapter is asked for with the full
        // ApiResult<ApiAppInfo> type to know how to read result.
        val type = Types.newParameterizedType(ApiResult::class.java, ApiAppInfo::class.java)
        val result = moshi.adapter<ApiResult<ApiAppInfo>>(type).fromJson(
            """{"success":true,"error":null,"result":{"latest_build":120,"min_supported_build":100,
               "message":{"title":"Mise à jour","body":"Nouvelle version","link":null},
               "build_specific_actions":[]}}"""
        )!!
        // The snake_case key min_supported_build reaches minSupportedBuild, and the JSON result
        // object is read through data.
        assertEquals(100, result.data.minSupportedBuild)
        assertEquals("Nouvelle version", result.data.message.body)
        assertNull(result.error)
    }

    @Test
    fun enumConstantsReadTheirJsonNames() {
        val adapter = moshi.adapter(ApiSmsStatus::class.java)
        // The lowercase JSON name is read into the constant, and written back out when
        // serializing.
        assertEquals(ApiSmsStatus.UNDELIVERED, adapter.fromJson("\"undelivered\""))
        assertEquals("\"queued\"", adapter.toJson(ApiSmsStatus.QUEUED))
    }

    @Test
    fun aSignedTokenWhosePayloadHasUrlSafeCharactersKeepsItsExpiry() {
        // URL-safe alphabet with no padding, the form of JWT segments.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = encoder.encodeToString("""{"exp":4102444800,"name":"???"}""".toByteArray())
        // Guards the premise: the payload must contain '_', a character only the URL-safe alphabet
        // uses, or the case would not be exercised.
        assertTrue(payload, payload.contains('_'))
        // A dotted token of header, payload and signature whose exp the test expects isExpired()
        // to treat as not yet passed.
        assertFalse(ApiToken(encoder.encodeToString("{}".toByteArray()) + "." + payload + ".c2ln").isExpired())
    }
}
