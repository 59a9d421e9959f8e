/*
 * Models a player record decoded by Moshi, with @Json names mapping snake_case keys such as
 * name_display and profile_picture_url onto properties.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Id, names, position and team id are required; biography, header, goals and statistics are
 * nullable and may be absent.
 */
data class ApiPlayer(
    val id: String,
    @Json(name = "name_display") val name: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    @Json(name = "jersey_number") val jerseyNumber: Int?,
    val position: ApiPlayerPosition,
    @Json(name = "team_id") val teamId: String,
    @Json(name = "profile_picture_url") val imageUrl: String?,
    val age: Int?,
    @Json(name = "city_of_birth") val cityOfBirth: String?,
    @Json(name = "country_of_birth") val countryOfBirth: String?,
    val nationality: String?,
    val height: Int?,
    val weight: Int?,
    val header: ApiPlayerHeader?,
    val goals: List<ApiSummary>?,
    val statistics: ApiPlayerStats?,
)
