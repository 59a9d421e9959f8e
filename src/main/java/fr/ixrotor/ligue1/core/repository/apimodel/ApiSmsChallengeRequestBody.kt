/*
 * Request body that sends the phone number under the JSON key phone_number.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSmsChallengeRequestBody(
    @j_2(name = "phone_number") val phoneNumber: String
)
