/*
 * Holds an API error's code, message and optional bad SMS-code details.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiError(
    val code: ApiErrorCode,
    val msg: String,
    @j_2(name = "bad_sms_code") val badSmsCode: ApiErrorBadSmsCode?
)
