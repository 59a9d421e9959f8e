/*
 * Holds a player's season counters (assists, matches, goals, minutes, cards) and carries them
 * between Android components as a Parcelable. The secondary constructor copies an ApiPlayerStats
 * field for field. writeToParcel writes six ints, and the Creator reads them back in the same
 * order, so the two lists must change together.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayerStats

data class PlayerStats(
        val assists: Int, val matchPlayed: Int, val goals: Int,
        val minutesPlayed: Int, val redCards: Int, val yellowCards: Int
) : Parcelable {
    constructor(stats: ApiPlayerStats) :
            this(stats.assists, stats.gamesPlayed, stats.goals,
                    stats.minutesPlayed, stats.redCards, stats.yellowCards)

    override fun describeContents(): Int = 0

    /**
     * This order is the parcel layout; the Creator reads by position, so adding a field in only
     * one place shifts every later value, e.g. goals would be read as matchPlayed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(assists)
            writeInt(matchPlayed)
            writeInt(goals)
            writeInt(minutesPlayed)
            writeInt(redCards)
            writeInt(yellowCards)
        }
    }

    class Creator : Parcelable.Creator<PlayerStats> {
        override fun createFromParcel(parcel: Parcel): PlayerStats = PlayerStats(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())

        /**
         * Android uses this to size typed arrays when unparceling lists; entries start null.
         */
        override fun newArray(size: Int): Array<PlayerStats?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStats> = Creator()
    }
}
