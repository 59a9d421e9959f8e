/*
 * One labelled match statistic carrying, for each side, a display string and a Float value, read
 * from the home_value_ and away_value_ keys.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameStat(
    val label: String,
    @j_2(name = "home_value_display") val localDisplay: String,
    @j_2(name = "home_value_numeric") val localValue: Float,
    @j_2(name = "away_value_display") val visitorDisplay: String,
    @j_2(name = "away_value_numeric") val visitorValue: Float,
)
