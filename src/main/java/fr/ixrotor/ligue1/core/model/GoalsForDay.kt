/*
 * Groups one championship day's goal summaries, each resolved against the team and player
 * referentials; only the first API header entry becomes header, which is null when that list is
 * empty.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalsByDay
import kotlinx.parcelize.Parcelize
import kotlin.Pair as TagProperty

@Parcelize
data class GoalsForDay(
        val championshipDay: Int,
        val header: Summary?,
        val goals: List<Summary>
) : Parcelable, Trackable {

    //api model
    constructor(
            championshipDay: Int,
            apiGoalsByDay: ApiGoalsByDay,
            teamsReferential: List<Team>,
            playersReferential: List<Player>
    ): this(
            championshipDay = championshipDay,
            header = apiGoalsByDay.header.firstOrNull()?.let { Summary(it, teamsReferential, playersReferential) },
            goals = apiGoalsByDay.main.map { Summary(it, teamsReferential, playersReferential) }
    )

    /**
     * Rebuilt on each read; for example, day 12 yields the single pair (journee, "12").
     */
    override val tagProperties: List<TagProperty<String, String>> get() = listOf(
        TagProperty("journee", championshipDay.toString())
    )
}
