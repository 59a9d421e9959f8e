/*
 * Holds one team's line in the league table: games played, goal difference, points, position and
 * an optional live position change. The secondary constructor combines an ApiRankingTeam with a
 * Team supplied by the caller, and maps gamesPlayed to matchesPlayed. writeToParcel writes the
 * Team, four ints and then the nullable diff, and the Creator reads them in that order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingTeam

data class RankingTeam(
        val team: Team,
        val matchesPlayed: Int,
        val goalDifference: Int,
        val points: Int,
        val position: Int,
        val livePositionDiff: Int?
): Parcelable {

    constructor(rankingTeam: ApiRankingTeam, team: Team): this(
            team,
            rankingTeam.gamesPlayed,
            rankingTeam.goalDifference,
            rankingTeam.points,
            rankingTeam.position,
            rankingTeam.livePositionDiff)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            team.writeToParcel(this, flags)
            writeInt(matchesPlayed)
            writeInt(goalDifference)
            writeInt(points)
            writeInt(position)
            // Presence flag, followed by the value when there is one
            if (livePositionDiff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(livePositionDiff)
            }
        }
    }

    class Creator : Parcelable.Creator<RankingTeam> {
        /**
         * The last argument reads the presence flag first: ints 1, -2 give livePositionDiff -2,
         * while a lone 0 gives null and reads nothing more.
         */
        override fun createFromParcel(parcel: Parcel): RankingTeam = RankingTeam(
                Team.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<RankingTeam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingTeam> = Creator()
    }
}
