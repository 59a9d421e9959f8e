/*
 * Pairs a caller-resolved Player with the stats the API gives for that player in a match lineup,
 * and can be put in a Parcel.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositionPlayer
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchCompositionPlayer(
    val player: Player,
    val isCaptain: Boolean?,
    val entryTiming: String?,
    val exitTiming: String?,
    val goals: Int?,
    val yellowCards: Int?,
    val redCards: Int?
) : Parcelable {
    /**
     * Copies every stat as-is, so absent values stay null; Match instead turns missing scores into
     * 0.
     */
    constructor(
        apiGameCompositionPlayer: ApiGameCompositionPlayer,
        player: Player
    ) : this(
        isCaptain = apiGameCompositionPlayer.isCaptain,
        entryTiming = apiGameCompositionPlayer.entryTiming,
        exitTiming = apiGameCompositionPlayer.exitTiming,
        goals = apiGameCompositionPlayer.goals,
        yellowCards = apiGameCompositionPlayer.yellowCards,
        redCards = apiGameCompositionPlayer.redCards,
        player = player
    )
}
