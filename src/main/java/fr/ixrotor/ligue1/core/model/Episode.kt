/*
 * Represents a video episode of a series as a Media of type EPISODE, built either from a
 * standalone API episode or from an episode paired with its series. The fields travel through a
 * Parcel, so writeToParcel and CREATOR must keep an identical field order. tagProperties exposes
 * the identifying values as key/value pairs.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisode
import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisodeAlone
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeries

data class Episode(
    private val id: String,
    private val video: Video?,
    private val title: String,
    val description: String,
    val cover: String,
    val coverLand: String,
    val backgroundImage: String?,
    val publishedAt: Long,
    val episodeNumber: Int?,
    val seriesId: String,
    val seriesName: String,
    val seriesLogoUrl: String
) : Media(id, title, video, MediaType.EPISODE) {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            // A null video is allowed, and readParcelable then returns null.
            writeParcelable(video, flags)
            writeString(title)
            writeString(description)
            writeString(cover)
            writeString(coverLand)
            // backgroundImage may be null, so it is the only string read back without !!.
            writeString(backgroundImage)
            writeLong(publishedAt)
            // A 1/0 flag marks whether a number follows: episode 3 writes 1 then 3, while a null
            // episode number writes only 0.
            episodeNumber?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(seriesId)
            writeString(seriesName)
            writeString(seriesLogoUrl)
        }
    }

    /**
     * The pairs describe the video and its series, with the type fixed to "episode".
     */
    override val tagProperties: List<Pair<String, String>>
        get() = listOf(
            Pair("id_video", id),
            Pair("titre_video", title),
            Pair("type_video", "episode"),
            Pair("id_serie", seriesId),
            Pair("nom_serie", seriesName)
        )

    /**
     * A standalone episode carries its own series and background image; a secure video is
     * preferred, the classic video is the fallback, and the video is null when neither exists.
     */
    constructor(episode: ApiEpisodeAlone) : this(
        episode.id,
        episode.secureVideo?.let { Video.SecureVideo(it) } ?: episode.video?.let {
            Video.ClassicVideo(it)
        },
        episode.title,
        episode.description,
        episode.cover.portrait,
        episode.cover.landscape,
        episode.backgroundImage,
        episode.publishedAt,
        episode.episodeNumber,
        episode.series.id,
        episode.series.name,
        episode.series.logoUrl
    )

    /**
     * Series fields come from the separately passed series, and backgroundImage is always null
     * because this API episode supplies none.
     */
    constructor(episode: ApiEpisode, series: ApiSeries) : this(
        episode.id,
        episode.secureVideo?.let { Video.SecureVideo(it) } ?: episode.video?.let {
            Video.ClassicVideo(it)
        },
        episode.title,
        episode.description,
        episode.cover.portrait,
        episode.cover.landscape,
        null,
        episode.publishedAt,
        episode.episodeNumber,
        series.id,
        series.name,
        series.logoUrl
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                // Reads in write order; the !! calls fit strings that were written non-null, and
                // the episode number is read only when its flag is non-zero.
                return Episode(
                    parcel.readString()!!,
                    parcel.readParcelable(Episode::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
