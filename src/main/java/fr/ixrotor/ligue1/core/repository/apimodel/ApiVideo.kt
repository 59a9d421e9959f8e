/*
 * Moshi model for a set of video links: box_hd and mobile_hd are non-null strings, while
 * vertical_hd may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiVideo(
    @Json(name = "box_hd") val boxHD: String,
    @Json(name = "mobile_hd") val mobileHD: String,
    @Json(name = "vertical_hd") val verticalHD: String?
)
