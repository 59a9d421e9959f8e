package fr.ixrotor.ligue1.core.repository.apimodel

import json.JsonName

/**
 * Both image fields are required Strings, read from background_image and player_image.
 */
data class ApiPlayerHeader(
    @JsonName(name = "background_image") val backgroundImage: String,
    @JsonName(name = "player_image") val playerImage: String,
)
