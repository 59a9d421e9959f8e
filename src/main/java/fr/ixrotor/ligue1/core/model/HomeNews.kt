/*
 * Holds one news article for the home screen, built from its API model with the cover's portrait
 * and landscape URLs flattened into two fields. It also exposes analytics tag pairs through
 * Trackable. Like the other content entries, it is parcelled by a writer and creator that must
 * list the six strings and the timestamp in one shared order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeNews

data class HomeNews(private val id: String,
                    val title: String,
                    val introduction: String,
                    val body: String,
                    val imagePortraitUrl: String,
                    val imageLandscapeUrl: String,
                    val publishedAt: Long) : HomeContentEntry(id), Trackable {

    constructor(apiHomeNews: ApiHomeNews) : this(apiHomeNews.id,
                                                 apiHomeNews.title,
                                                 apiHomeNews.introduction,
                                                 apiHomeNews.body,
                                                 apiHomeNews.cover.portrait,
                                                 apiHomeNews.cover.landscape,
                                                 apiHomeNews.publishedAt)

    /**
     * Because this is a getter, the pair list is rebuilt on every access, so it always reflects
     * the current id and title.
     */
    override val tagProperties
        get() = listOf(
            Pair("id_news", id),
            Pair("titre_news", title))

    override fun describeContents(): Int = 0

    /**
     * The write order here (id, title, introduction, body, portrait, landscape, timestamp) must
     * match the constructor order used in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(introduction)
        out.writeString(body)
        out.writeString(imagePortraitUrl)
        out.writeString(imageLandscapeUrl)
        out.writeLong(publishedAt)
    }

    companion object CREATOR : Parcelable.Creator<HomeNews> {
        override fun createFromParcel(parcel: Parcel): HomeNews {
            // A null string slot, which can only come from a mismatched read order, makes the !!
            // throw NullPointerException.
            return HomeNews(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readLong())
        }

        override fun newArray(size: Int): Array<HomeNews?> {
            return arrayOfNulls(size)
        }
    }
}
