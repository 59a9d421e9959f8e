/*
 * Holds a home-screen group of latest summaries, a summary count and a summary type, built from
 * the API item with team and player referentials and carried as a Parcelable. Each Summary is
 * built with those same referentials, and the parcel holds the list, the count and the type in the
 * order that createFromParcel reads them.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesHomeItem
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummaryType

data class SummariesHomeItem(
	val latestSummaries: List<Summary>,
	val summaryCount: Int,
	val type: SummaryType,
) : Parcelable {
	/**
	 * summaryCount is copied from the API item and is kept separate from the size of
	 * latestSummaries.
	 */
	constructor(
		apiSummariesHomeItem: ApiSummariesHomeItem,
		teamsReferential: List<Team>,
		playersReferential: List<Player>,
	) : this(
		apiSummariesHomeItem.latestSummaries.map { Summary(it, teamsReferential, playersReferential) },
		apiSummariesHomeItem.summaryCount,
		when (apiSummariesHomeItem.type) {
			ApiSummaryType.GAME_WITHOUT_COMMENTS -> SummaryType.GAME_WITHOUT_COMMENTS
			ApiSummaryType.GAME_WITH_COMMENTS -> SummaryType.GAME_WITH_COMMENTS
			ApiSummaryType.GAME_GOAL -> SummaryType.GAME_GOAL
			ApiSummaryType.DAY_SUPERCUT -> SummaryType.DAY_SUPERCUT
			ApiSummaryType.DAY_GOALS -> SummaryType.DAY_GOALS
			ApiSummaryType.DAY_MOMENTS -> SummaryType.DAY_MOMENTS
			ApiSummaryType.DAY_STOPS -> SummaryType.DAY_STOPS
		},
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(latestSummaries.size)
		latestSummaries.forEach {
			// writeParcelable tags each element with its class, which is why reading needs a class
			// loader; two summaries write 2, then two tagged Summary records.
			parcel.writeParcelable(it, flags)
		}
		parcel.writeInt(summaryCount)
		type.writeToParcel(parcel, flags)
	}

	companion object CREATOR : Parcelable.Creator<SummariesHomeItem> {
		override fun createFromParcel(parcelIn: Parcel): SummariesHomeItem {
			return SummariesHomeItem(
				parcelIn.readInt().let { count ->
					ArrayList<Summary>(count).apply {
						for (i in 0 until count) {
							// A null element read back here fails at the !! check.
							add(parcelIn.readParcelable<Summary>(SummariesHomeItem::class.java.classLoader)!!)
						}
					}
				},
				parcelIn.readInt(),
				SummaryType.createFromParcel(parcelIn),
			)
		}

		override fun newArray(size: Int): Array<SummariesHomeItem?> {
			return arrayOfNulls(size)
		}
	}
}
