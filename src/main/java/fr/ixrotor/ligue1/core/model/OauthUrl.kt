/*
 * Holds an OAuth login URL, its expiry value and the redirect URL that has to be intercepted, and
 * lets them travel between Android components as a Parcelable. The Parcel constructor reads a long
 * and two strings in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * from that stream.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiOauthUrl

data class OauthUrl(
    val expire: Long,
    val oauthUrl: String,
    val redirectUrlToCatch: String
) : Parcelable {

    constructor (
        url: ApiOauthUrl,
        redirectUrlToCatch: String
    ) : this(url.expire, url.oauthUrl, redirectUrlToCatch)

    /**
     * The `!!` on each string throws if a null string comes back, which only happens when the
     * parcel was not written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expire)
        parcel.writeString(oauthUrl)
        parcel.writeString(redirectUrlToCatch)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OauthUrl> {
        override fun createFromParcel(parcel: Parcel): OauthUrl {
            return OauthUrl(parcel)
        }

        override fun newArray(size: Int): Array<OauthUrl?> {
            return arrayOfNulls(size)
        }
    }
}
