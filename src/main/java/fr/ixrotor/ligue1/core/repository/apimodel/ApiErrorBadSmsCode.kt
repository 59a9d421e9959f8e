/*
 * Carries the attempts_left count that comes with a rejected SMS code.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiErrorBadSmsCode(
    @j_2(name = "attempts_left") val attempts_left: Int
)
