/*
 * Holds one booking: the penalised player when found, the timing string and the card colour. It
 * maps API cards to this model and writes them to and reads them from a Parcel.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiCardType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameHighlightCard

data class MatchHighlightCard(
    val player: Player?,
    val timing: String,
    val type: CardType
) : Parcelable {

    constructor(apiGameHighlightCard: ApiGameHighlightCard, playerReferential: List<Player>) : this(
        player = playerReferential.firstOrNull { it.id == apiGameHighlightCard.playerId },
        timing = apiGameHighlightCard.timing,
        type = apiGameHighlightCard.type.toCardType()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the same 0/1 presence marker that createFromParcel checks: 1 means the player's
        // fields follow, 0 means none do.
        player.let { p ->
            if (p == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                p.writeToParcel(parcel, flags)
            }
        }

        with(parcel) {
            writeString(timing)
            // CardType writes itself last, so its CREATOR is read after timing.
            type.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchHighlightCard> {
        override fun createFromParcel(parcel: Parcel): MatchHighlightCard {
            return MatchHighlightCard(
                player = if (parcel.readInt() != 0) {
                    Player.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                timing = parcel.readString()!!,
                type = CardType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MatchHighlightCard?> {
            return arrayOfNulls(size)
        }

        /**
         * This helper is private to the companion but reachable from the secondary constructor.
         * The when is an expression, so it must cover every ApiCardType entry, and adding a value
         * to the API enum stops this from compiling until that value is mapped.
         */
        private fun ApiCardType.toCardType(): CardType = when (this) {
            ApiCardType.YELLOW -> CardType.YELLOW
            ApiCardType.RED -> CardType.RED
            ApiCardType.SECOND_YELLOW -> CardType.SECOND_YELLOW
        }
    }
}
