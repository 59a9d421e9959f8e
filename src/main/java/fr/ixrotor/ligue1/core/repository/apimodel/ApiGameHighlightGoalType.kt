/*
 * Goal kinds as read from the API; Moshi maps each lowercase JSON string to its constant.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

enum class ApiGameHighlightGoalType {
    @Json(name = "goal")
    GOAL,

    @Json(name = "own_goal")
    OWN_GOAL,

    @Json(name = "penalty_goal")
    PENALTY_GOAL
}
