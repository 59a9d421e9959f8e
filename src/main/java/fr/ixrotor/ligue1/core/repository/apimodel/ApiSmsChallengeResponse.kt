/*
 * Challenge reply whose JSON id becomes challengeId, which ApiSmsCodeRequestBody sends back.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSmsChallengeResponse(
    @j_2(name = "id") val challengeId: String,
    val expire: Long,
    val status: ApiSmsStatus
)
