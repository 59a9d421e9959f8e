/*
 * Models one league match for the app, can be put in a Parcel, and exposes tracking tags. The
 * secondary constructor builds it from an API game plus caller-resolved teams and lists of teams
 * and players to look up from. Status flags derive from the five MatchStatus values. Missing
 * scores become 0, missing highlights and summary stay null, and events that fail to map are
 * dropped.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGame
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameStatus
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.Pair as TagProperty

@Parcelize
data class Match(
    val id: String,
    val championshipDay: Int,
    val status: MatchStatus,
    val startDate: String,
    val startDateTime: Long?,
    val timing: String?,
    val localTeam: Team,
    val localScore: Int,
    val localHighlights: MatchHighlight?,
    val visitorTeam: Team,
    val visitorScore: Int,
    val visitorHighlights: MatchHighlight?,
    val events: List<MatchEvent>?,
    val summary: Summary?,
    val multiplexId: String?
) : Parcelable, Trackable {
    /**
     * Set from short names when the object is created and left out of the parcel, so it is rebuilt
     * on unparcelling. Any value reassigned to it is lost then. Being a body property, it is also
     * ignored by equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var name: String = localTeam.nameShort + " - " + visitorTeam.nameShort

    /**
     * PLANNED and STARTING_SOON count as not started.
     */
    val isStarted: Boolean
        get() = status == MatchStatus.LIVE
                || status == MatchStatus.JUST_FINISHED
                || status == MatchStatus.FINISHED

    val isFinished: Boolean
        get() = status == MatchStatus.JUST_FINISHED
                || status == MatchStatus.FINISHED

    /**
     * STARTING_SOON counts, FINISHED does not, so this overlaps isStarted only on LIVE and
     * JUST_FINISHED.
     */
    val isBroadcast: Boolean
        get() = status == MatchStatus.STARTING_SOON
                || status == MatchStatus.LIVE
                || status == MatchStatus.JUST_FINISHED

    /**
     * Rebuilt on every access; nom_match uses team codes (e.g. "AAA - BBB") while name uses short
     * names.
     */
    override val tagProperties: List<TagProperty<String, String>> get() {
        return listOf(
            TagProperty("id_match", id),
            TagProperty("nom_match", "${localTeam.code} - ${visitorTeam.code}"),
            TagProperty("journee", championshipDay.toString()))
    }

    /**
     * Teams come from the caller rather than from teamsReferential, which only events and summary
     * use.
     */
    constructor(
        apiGame: ApiGame,
        localTeam: Team,
        visitorTeam: Team,
        teamsReferential: List<Team>,
        playersReferential: List<Player>
    ) : this(
        id = apiGame.id,
        championshipDay = apiGame.championshipDay,
        status = when (apiGame.status) {
            // Exhaustive when without else, so a new ApiGameStatus value will not compile until it
            // is mapped here.
            ApiGameStatus.PLANNED -> MatchStatus.PLANNED
            ApiGameStatus.STARTING_SOON -> MatchStatus.STARTING_SOON
            ApiGameStatus.LIVE -> MatchStatus.LIVE
            ApiGameStatus.JUST_FINISHED -> MatchStatus.JUST_FINISHED
            ApiGameStatus.FINISHED -> MatchStatus.FINISHED
        },
        startDate = apiGame.start.date,
        startDateTime = apiGame.start.datetime,
        timing = apiGame.timing,
        localTeam = localTeam,
        localScore = apiGame.score?.localScore ?: 0,
        localHighlights = apiGame.highlights?.localHighlights?.let {
            // Each side's highlights are mapped with the same player list.
            MatchHighlight(
                apiGameHighlight = it,
                playerReferential = playersReferential
            )
        },
        visitorTeam = visitorTeam,
        visitorScore = apiGame.score?.visitorScore ?: 0,
        visitorHighlights = apiGame.highlights?.visitorHighlights?.let {
            MatchHighlight(
                apiGameHighlight = it,
                playerReferential = playersReferential
            )
        },
        // Events that cannot be mapped are skipped
        events = apiGame.events?.mapNotNull {
            // Any exception from one event drops only that event. A null events list stays null,
            // and an empty list stays empty.
            try {
                MatchEvent(
                    apiGameEvent = it,
                    championshipDay = apiGame.championshipDay,
                    matchName = "${localTeam.nameShort} - ${visitorTeam.nameShort}",
                    matchCodeName = "${localTeam.code} - ${visitorTeam.code}",
                    teamsReferential = teamsReferential
                )
            } catch (e: Exception) {
                null
            }
        },
        summary = apiGame.summary?.let {
            // A null API summary gives a null summary.
            Summary(
                apiSummary = it,
                teamsReferential = teamsReferential,
                playersReferential = playersReferential
            )
        },
        multiplexId = apiGame.multiplexId
    )
}
