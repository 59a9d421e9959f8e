/*
 * Groups a match's card and goal highlights, resolving players from a shared referential when
 * mapped from the API. It flattens both lists into a Parcel as a count followed by each item,
 * cards before goals.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameHighlight

data class MatchHighlight(
    val cards: List<MatchHighlightCard>,
    val goals: List<MatchHighlightGoal>
) : Parcelable {

    constructor(apiGameHighlight: ApiGameHighlight, playerReferential: List<Player>) : this(
        cards = apiGameHighlight.cards.map { card -> MatchHighlightCard(card, playerReferential) },
        goals = apiGameHighlight.goals.map { goal -> MatchHighlightGoal(goal, playerReferential) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size prefix lets createFromParcel rebuild the list with List(readInt()).
            // Swapping the cards and goals order on one side only would read goal data as cards.
            writeInt(cards.size)
            cards.forEach { card -> card.writeToParcel(this, flags) }

            writeInt(goals.size)
            goals.forEach { goal -> goal.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchHighlight> {
        override fun createFromParcel(parcel: Parcel): MatchHighlight {
            return with(parcel) {
                MatchHighlight(
                    cards = List(readInt()) { MatchHighlightCard.CREATOR.createFromParcel(parcel) },
                    goals = List(readInt()) { MatchHighlightGoal.CREATOR.createFromParcel(parcel) }
                )
            }
        }

        override fun newArray(size: Int): Array<MatchHighlight?> {
            return arrayOfNulls(size)
        }
    }
}
