/*
 * Holds one series with its covers, logo, episode count and an optional episode list, built from
 * an ApiSeries and passed between Android components as a Parcelable. The ApiSeries constructor
 * turns each API episode into an Episode with its parent series. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order so that a parcel round-trip rebuilds an
 * equal object.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeries
import kotlin.Pair as TagProperty

data class Series(
	val id: String,
	val name: String,
	val description: String,
	val cover: String,
	val coverLand: String,
	val logoUrl: String,
	val episodeCount: Int,
	val episodes: List<Episode>?,
) : Parcelable, Trackable {
	/**
	 * Yields two key/value pairs, id under id_serie and name under nom_serie, for the Trackable
	 * contract.
	 */
	override val tagProperties: List<TagProperty<String, String>>
		get() = listOf(TagProperty("id_serie", id), TagProperty("nom_serie", name))

	/**
	 * Uses the full episode list when present, else latestEpisodes, else null; episodeCount is
	 * copied as is and is not derived from either list.
	 */
	constructor(series: ApiSeries) : this(
		series.id,
		series.name,
		series.description,
		series.cover.portrait,
		series.cover.landscape,
		series.logoUrl,
		series.episodeCount,
		series.episodes?.map {
			Episode(it, series)
		} ?: series.latestEpisodes?.map {
			Episode(it, series)
		}
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(description)
		parcel.writeString(cover)
		parcel.writeString(coverLand)
		parcel.writeString(logoUrl)
		parcel.writeInt(episodeCount)
		// A 0/1 flag marks whether the list exists; three episodes write 1, 3, then each episode
		// inline, while null writes only 0.
		if (episodes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(episodes.size)
			episodes.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Series> {
		override fun createFromParcel(parcel: Parcel): Series {
			// Reads in the exact order writeToParcel wrote, and a null string fails at the !!
			// check.
			val id = parcel.readString()!!
			val name = parcel.readString()!!
			val description = parcel.readString()!!
			val cover = parcel.readString()!!
			val coverLand = parcel.readString()!!
			val logoUrl = parcel.readString()!!
			val episodeCount = parcel.readInt()
			val episodes = if (parcel.readInt() == 0) {
				null
			} else {
				val count = parcel.readInt()
				ArrayList<Episode>(count).apply {
					for (i in 0 until count) {
						this@apply.add(Episode.CREATOR.createFromParcel(parcel))
					}
				}
			}
			return Series(
				id, name, description, cover, coverLand, logoUrl, episodeCount, episodes,
			)
		}

		override fun newArray(size: Int): Array<Series?> {
			return arrayOfNulls(size)
		}
	}
}
