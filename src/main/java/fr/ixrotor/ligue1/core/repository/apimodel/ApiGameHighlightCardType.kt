/*
 * Card kinds as read from the API; Moshi maps each lowercase JSON string to its constant.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

enum class ApiGameHighlightCardType {
    @Json(name = "yellow")
    YELLOW,

    @Json(name = "red")
    RED,

    @Json(name = "second_yellow")
    SECOND_YELLOW
}
