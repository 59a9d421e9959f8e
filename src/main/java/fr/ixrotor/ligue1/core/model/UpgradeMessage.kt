/*
 * Holds an upgrade prompt with a title, a body and an optional link, built from the API model. The
 * parcel stores the three strings in order, and Creator reads them back the same way.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUpgradeMessage
import kotlin.jvm.JvmField

data class UpgradeMessage(
    val title: String,
    val body: String,
    val link: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(link)
    }

    class Creator : Parcelable.Creator<UpgradeMessage> {
        override fun createFromParcel(parcel: Parcel): UpgradeMessage = parcel.run {
            // Title and body are asserted non-null with !!, so a null string in either of those
            // positions throws.
            UpgradeMessage(
                readString()!!,
                readString()!!,
                readString()
            )
        }

        override fun newArray(size: Int): Array<UpgradeMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeMessage> = Creator()
    }

    /**
     * An empty link becomes null, so callers only need a null check: "" gives null, and null stays
     * null.
     */
    constructor(
        message: ApiUpgradeMessage
    ) : this(
        message.title,
        message.body,
        if (message.link?.isEmpty() == true) null else message.link
    )
}
