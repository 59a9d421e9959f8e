/*
 * Converts an API user into the app's user model and stores it in a Parcel. The constructor maps
 * the API notification level to the model enum one-to-one and copies the subscription lists,
 * placing games into matches. The parcel layout is: the notification level in its own format,
 * optIn as an int, the championship-day count followed by each day, then the four string lists.
 * Creator must read these in exactly the same order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationLevel
import kotlin.jvm.JvmField

data class User(
    val notificationLevel: UserNotificationLevel,
    val optIn: Boolean,
    val championshipDays: List<Int>,
    val matches: List<String>,
    val players: List<String>,
    val series: List<String>,
    val teams: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        notificationLevel.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and Creator treats any nonzero value as true.
        parcel.writeInt(if (optIn) 1 else 0)
        // The Int list is written by hand, with its count first, so the reader knows how many ints
        // follow.
        parcel.writeInt(championshipDays.size)
        championshipDays.forEach {
            parcel.writeInt(it)
        }
        // The order matches, players, series, teams must match the four createStringArrayList
        // calls in Creator.
        parcel.writeStringList(matches)
        parcel.writeStringList(players)
        parcel.writeStringList(series)
        parcel.writeStringList(teams)
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // This call consumes whatever UserNotificationLevel.writeToParcel wrote, so it must
            // come before optIn.
            val notificationLevel = UserNotificationLevel.CREATOR.createFromParcel(parcel)
            val optIn = parcel.readInt() != 0
            val size = parcel.readInt()
            val championshipDays = ArrayList<Int>(size)
            repeat(size) {
                championshipDays.add(parcel.readInt())
            }
            // The !! holds because writeToParcel always writes these non-null lists.
            val matches = parcel.createStringArrayList()!!
            val players = parcel.createStringArrayList()!!
            val series = parcel.createStringArrayList()!!
            val teams = parcel.createStringArrayList()!!
            return User(notificationLevel, optIn, championshipDays, matches, players, series, teams)
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    /**
     * Subscription games become matches. The when has no else branch, so it must list every
     * ApiUserNotificationLevel case.
     */
    constructor(
        user: ApiUser
    ) : this(
        when (user.notificationLevel) {
            ApiUserNotificationLevel.NO_NOTIFICATIONS -> UserNotificationLevel.NO_NOTIFICATIONS
            ApiUserNotificationLevel.FIDELE -> UserNotificationLevel.FIDELE
            ApiUserNotificationLevel.FAN -> UserNotificationLevel.FAN
            ApiUserNotificationLevel.FADA -> UserNotificationLevel.FADA
        },
        user.optIn,
        user.subscriptions.championshipDays,
        user.subscriptions.games,
        user.subscriptions.players,
        user.subscriptions.series,
        user.subscriptions.teams
    )
}
