/*
 * Holds one comparative match statistic: a label, plus a display string and a numeric value for
 * each side. It is copied from an API stat and moved through an Android Parcel, where
 * writeToParcel and CREATOR keep the order label, local display, local value, visitor display,
 * visitor value.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameStat

data class MatchStat(
    val label: String,
    val localDisplay: String,
    val localValue: Float,
    val visitorDisplay: String,
    val visitorValue: Float
) : Parcelable {

    constructor(stat: ApiGameStat) : this(
        stat.label,
        stat.localDisplay,
        stat.localValue,
        stat.visitorDisplay,
        stat.visitorValue
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(localDisplay)
        dest.writeFloat(localValue)
        dest.writeString(visitorDisplay)
        dest.writeFloat(visitorValue)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MatchStat> {
            // Each readString is asserted non-null, so a parcel read out of order or holding a
            // null string throws here.
            override fun createFromParcel(source: Parcel) = MatchStat(
                source.readString()!!,
                source.readString()!!,
                source.readFloat(),
                source.readString()!!,
                source.readFloat()
            )

            override fun newArray(size: Int): Array<MatchStat?> = arrayOfNulls(size)
        }
    }
}
