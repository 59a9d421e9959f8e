/*
 * Flattens an API notification payload into a parcelable record, taking title and body from the
 * nested notification and the game id and title as the group fields. writeToParcel and CREATOR use
 * the same six-string order. Every string is read back with a non-null assertion, so a field
 * written as null makes reading throw.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationData

data class NotificationData(
    val id: String,
    val title: String,
    val body: String,
    val imageUrl: String,
    val groupId: String,
    val groupTitle: String
) : Parcelable {

    constructor(data: ApiNotificationData) : this(
        data.id,
        data.notification.title,
        data.notification.body,
        data.imageUrl,
        data.gameId,
        data.gameTitle
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(imageUrl)
        dest.writeString(groupId)
        dest.writeString(groupTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            // Arguments are read in constructor order, which must match the write order above.
            override fun createFromParcel(parcel: Parcel) = NotificationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
        }
    }
}
