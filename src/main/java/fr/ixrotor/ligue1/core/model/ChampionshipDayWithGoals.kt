/*
 * Holds only a championship day number, taken from the API model and parcelled as a single int
 * that CREATOR reads back.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDayWithGoals

data class ChampionshipDayWithGoals(
    val championshipDay: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The parcel is declared nullable, but !! throws if null is passed, so callers must supply a
     * real parcel.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) = dest!!.run {
        writeInt(championshipDay)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChampionshipDayWithGoals> {
            // Reads back the one int written by writeToParcel, with the same !! requirement on the
            // parcel.
            override fun createFromParcel(source: Parcel?): ChampionshipDayWithGoals {
                return ChampionshipDayWithGoals(source!!.readInt())
            }

            override fun newArray(size: Int): Array<ChampionshipDayWithGoals?> = arrayOfNulls(size)
        }
    }

    constructor(apiChampionshipDayWithGoals: ApiChampionshipDayWithGoals) : this(
        apiChampionshipDayWithGoals.championshipDay
    )
}
