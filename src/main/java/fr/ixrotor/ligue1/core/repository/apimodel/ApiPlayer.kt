package fr.ixrotor.ligue1.core.repository.apimodel

import json.JsonName

/**
 * Only id, names, position and team_id are non-null; every other field is nullable. The name field
 * comes from name_display and imageUrl from profile_picture_url.
 */
data class ApiPlayer(
    val id: String,
    @JsonName(name = "name_display") val name: String,
    @JsonName(name = "first_name") val firstName: String,
    @JsonName(name = "last_name") val lastName: String,
    @JsonName(name = "date_of_birth") val dateOfBirth: String?,
    @JsonName(name = "jersey_number") val jerseyNumber: Int?,
    val position: ApiPlayerPosition,
    @JsonName(name = "team_id") val teamId: String,
    @JsonName(name = "profile_picture_url") val imageUrl: String?,
    val age: Int?,
    @JsonName(name = "city_of_birth") val cityOfBirth: String?,
    @JsonName(name = "country_of_birth") val countryOfBirth: String?,
    val nationality: String?,
    val height: Int?,
    val weight: Int?,
    val header: ApiPlayerHeader?,
    val goals: List<ApiSummary>?,
    val statistics: ApiPlayerStats?,
)
