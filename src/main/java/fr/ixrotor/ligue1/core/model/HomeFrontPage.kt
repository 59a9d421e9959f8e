/*
 * Holds one front-page article for the home screen, built from its API model with the cover's
 * portrait and landscape URLs copied into two flat fields. It is carried across Android Parcels by
 * a hand-written writer and creator that must agree field by field. writeToParcel writes the seven
 * strings and then the timestamp in declaration order. createFromParcel reads them back in that
 * same order, so adding, removing or reordering a field means changing both together.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeFrontPage

/**
 * The id stays private here and is handed to HomeContentEntry, which keeps it for the shared
 * content-entry type.
 */
data class HomeFrontPage(private val id: String,
                         val title: String,
                         val subtitle: String,
                         val description: String,
                         val body: String,
                         val imagePortraitUrl: String,
                         val imageLandscapeUrl: String,
                         val publishedAt: Long) : HomeContentEntry(id) {

    constructor(apiHomeFrontPage: ApiHomeFrontPage) : this(apiHomeFrontPage.id,
                                                           apiHomeFrontPage.title,
                                                           apiHomeFrontPage.subtitle,
                                                           apiHomeFrontPage.description,
                                                           apiHomeFrontPage.body,
                                                           apiHomeFrontPage.cover.portrait,
                                                           apiHomeFrontPage.cover.landscape,
                                                           apiHomeFrontPage.publishedAt)

    override fun describeContents(): Int = 0

    /**
     * The string writes must stay in the exact order that createFromParcel reads them, because a
     * Parcel records values by position and not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeString(body)
        out.writeString(imagePortraitUrl)
        out.writeString(imageLandscapeUrl)
        out.writeLong(publishedAt)
    }

    companion object CREATOR : Parcelable.Creator<HomeFrontPage> {
        override fun createFromParcel(parcel: Parcel): HomeFrontPage {
            // Each !! throws NullPointerException if a string slot comes back null, for example
            // when the read order drifts from the write order. Values written by writeToParcel are
            // never null, since every field is a non-null String.
            return HomeFrontPage(parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readString()!!,
                                 parcel.readLong())
        }

        override fun newArray(size: Int): Array<HomeFrontPage?> {
            return arrayOfNulls(size)
        }
    }
}
