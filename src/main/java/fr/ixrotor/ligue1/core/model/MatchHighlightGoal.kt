/*
 * Turns an API goal into a parcelable goal entry and moves it through an Android Parcel. The
 * secondary constructor looks up the scorer by id and maps the API goal type, so the player may be
 * null. writeToParcel and CREATOR must use the same order: a 0/1 presence flag, the player if
 * present, the timing string, then the goal type.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameHighlightGoal
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalType

data class MatchHighlightGoal(
    val player: Player?,
    val timing: String,
    val type: GoalType
) : Parcelable {

    constructor(goal: ApiGameHighlightGoal, players: List<Player>) : this(
        findPlayer(goal, players),
        goal.timing,
        toGoalType(goal.type)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag tells createFromParcel to use null and skip the player. A 1 means the player's
        // fields follow, so the flag must be written before them.
        if (player == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            player.writeToParcel(dest, flags)
        }
        dest.writeString(timing)
        type.writeToParcel(dest, flags)
    }

    companion object {

        private fun findPlayer(goal: ApiGameHighlightGoal, players: List<Player>): Player? {
            // Returns the first player whose id equals the goal's playerId, or null when none
            // matches; an empty list always gives null.
            return players.firstOrNull { it.id == goal.playerId }
        }

        private fun toGoalType(type: ApiGoalType) = when (type) {
            ApiGoalType.GOAL -> GoalType.GOAL
            ApiGoalType.OWN_GOAL -> GoalType.OWN_GOAL
            ApiGoalType.PENALTY_GOAL -> GoalType.PENALTY_GOAL
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchHighlightGoal> {

            override fun createFromParcel(parcel: Parcel): MatchHighlightGoal {
                return MatchHighlightGoal(
                    if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    GoalType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MatchHighlightGoal?> = arrayOfNulls(size)
        }
    }
}
