/*
 * Holds both sides' lineups plus an optional stadium name for one match. The secondary constructor
 * builds each side from the API data, giving each its own Team but the same player list. The
 * Parcel form chains the two team encodings and then the stadium string.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositions

data class MatchCompositions(
    val localComposition: MatchCompositionTeam,
    val visitorComposition: MatchCompositionTeam,
    val stadiumName: String?,
): Parcelable {
    constructor(
        apiGameCompositions: ApiGameCompositions,
        localTeam: Team,
        visitorTeam: Team,
        playerReferential: List<Player>,
    ) : this(
        localComposition = MatchCompositionTeam(
            apiGameCompositionTeam = apiGameCompositions.compositions.localComposition,
            team = localTeam,
            playerReferential = playerReferential
        ),
        visitorComposition = MatchCompositionTeam(
            apiGameCompositionTeam = apiGameCompositions.compositions.visitorComposition,
            team = visitorTeam,
            playerReferential = playerReferential
        ),
        stadiumName = apiGameCompositions.stadiumName
    )

    override fun describeContents(): Int = 0

    /**
     * The order here is local, visitor, stadium, and createFromParcel must read in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        localComposition.writeToParcel(parcel, flags)
        visitorComposition.writeToParcel(parcel, flags)
        // A null stadium name is written as null and comes back as null from readString.
        parcel.writeString(stadiumName)
    }

    companion object CREATOR : Parcelable.Creator<MatchCompositions> {
        override fun createFromParcel(parcel: Parcel): MatchCompositions {
            // Both teams use the same creator, so only argument order tells local from visitor;
            // Kotlin evaluates these named arguments as written, top to bottom.
            return MatchCompositions(
                localComposition = MatchCompositionTeam.CREATOR.createFromParcel(parcel),
                visitorComposition = MatchCompositionTeam.CREATOR.createFromParcel(parcel),
                stadiumName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MatchCompositions?> {
            return arrayOfNulls(size)
        }
    }

}
