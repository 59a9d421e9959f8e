/*
 * Holds two DASH stream URLs, read from the JSON keys dash_cbcs and dash_cenc.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSecureUrls(
    @j_2(name = "dash_cbcs") val dashCbcs: String,
    @j_2(name = "dash_cenc") val dashCenc: String
)
