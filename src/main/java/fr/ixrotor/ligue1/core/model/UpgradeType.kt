package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

/** How strongly a build is asked to upgrade: SOFT lets the user go on, HARD does not. */
enum class UpgradeType : Parcelable {
    SOFT,
    HARD;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UpgradeType> {
        override fun createFromParcel(parcel: Parcel): UpgradeType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<UpgradeType?> = arrayOfNulls(size)
    }
}
