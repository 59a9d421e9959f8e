/*
 * Sends challengeId back under the JSON key id, together with the code.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSmsCodeRequestBody(
    @j_2(name = "id") val challengeId: String,
    val code: String
)
