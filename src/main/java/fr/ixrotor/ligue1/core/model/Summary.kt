package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationData
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummary
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummaryType

/**
 * A video summary (a match's summary, a goal, a day's best moments...), its teams and scorer
 * resolved from the referentials. opened is known only where the list of opened videos is given.
 */
open class Summary(
    id: String,
    title: String,
    video: Video?,
    val summaryType: SummaryType,
    val championshipDay: Int,
    val publishedAt: Long,
    val imagePortraitUrl: String,
    val imageLandscapeUrl: String,
    val localTeam: Team?,
    val visitorTeam: Team?,
    val player: Player?,
    val goalType: GoalType?,
    val averageRating: Float?,
    val opened: Boolean?
) : Media(id, title, video, MediaType.SUMMARY) {

    constructor(
        apiSummary: ApiSummary,
        teamsReferential: List<Team>,
        playersReferential: List<Player>,
        openedVideoIdList: List<String>? = null
    ) : this(
        apiSummary.id,
        apiSummary.title,
        apiSummary.secureVideo?.let { Video.SecureVideo(it) } ?: apiSummary.video?.let { Video.ClassicVideo(it) },
        when (apiSummary.type) {
            ApiSummaryType.GAME_WITHOUT_COMMENTS -> SummaryType.GAME_WITHOUT_COMMENTS
            ApiSummaryType.GAME_WITH_COMMENTS -> SummaryType.GAME_WITH_COMMENTS
            ApiSummaryType.GAME_GOAL -> SummaryType.GAME_GOAL
            ApiSummaryType.DAY_SUPERCUT -> SummaryType.DAY_SUPERCUT
            ApiSummaryType.DAY_GOALS -> SummaryType.DAY_GOALS
            ApiSummaryType.DAY_MOMENTS -> SummaryType.DAY_MOMENTS
            ApiSummaryType.DAY_STOPS -> SummaryType.DAY_STOPS
        },
        apiSummary.championshipDay,
        apiSummary.publishedAt,
        apiSummary.cover.portrait,
        apiSummary.cover.landscape,
        teamsReferential.firstOrNull { it.id == apiSummary.localTeamId },
        teamsReferential.firstOrNull { it.id == apiSummary.visitorTeamId },
        playersReferential.firstOrNull { it.id == apiSummary.playerId },
        when (apiSummary.goalType) {
            ApiGoalType.GOAL -> GoalType.GOAL
            ApiGoalType.OWN_GOAL -> GoalType.OWN_GOAL
            ApiGoalType.PENALTY_GOAL -> GoalType.PENALTY_GOAL
            null -> null
        },
        apiSummary.averageMark,
        openedVideoIdList?.contains(apiSummary.id)
    )

    /**
     * A summary announced by a push message: its title, video, kind (the API's first kind when the
     * message has none) and image; published at the message's sent time (milliseconds, kept in
     * seconds like the API's). No teams, player or rating are sent.
     */
    constructor(apiNotificationData: ApiNotificationData, sentTime: Long) : this(
        apiNotificationData.id,
        apiNotificationData.notification.title,
        apiNotificationData.secureVideo?.let { Video.SecureVideo(it) },
        apiNotificationData.summaryType?.let { SummaryType.valueOf(it.name) } ?: SummaryType.GAME_WITHOUT_COMMENTS,
        apiNotificationData.championshipDay,
        sentTime / 1000,
        apiNotificationData.imageUrl,
        apiNotificationData.imageUrl,
        null, null, null, null, null, null
    )

    /** The same summary, for a subclass that adds to it. */
    protected constructor(summary: Summary) : this(
        summary.id, summary.title, summary.video, summary.summaryType, summary.championshipDay,
        summary.publishedAt, summary.imagePortraitUrl, summary.imageLandscapeUrl, summary.localTeam,
        summary.visitorTeam, summary.player, summary.goalType, summary.averageRating, summary.opened
    )

    /** What two summaries must share to be equal (Media.equals hands two summaries here). */
    protected open fun fields(): List<Any?> = listOf(id, title, video, summaryType, championshipDay, publishedAt, imagePortraitUrl,
        imageLandscapeUrl, localTeam, visitorTeam, player, goalType, averageRating, opened)

    override fun equals(other: Any?): Boolean = other is Summary && other.javaClass == javaClass && other.fields() == fields()

    override fun hashCode(): Int = super.hashCode()

    override val tagProperties: List<Pair<String, String>>
        get() = listOf(
            Pair("id_video", id),
            Pair("titre_video", title),
            Pair("type_video", summaryType.apiName),
            Pair("journee", championshipDay.toString())
        )

    override fun describeContents(): Int = 0

    /** Write order must match CREATOR.createFromParcel field by field. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeParcelable(video, flags)
            summaryType.writeToParcel(parcel, flags)
            writeInt(championshipDay)
            writeLong(publishedAt)
            writeString(imagePortraitUrl)
            writeString(imageLandscapeUrl)
            writeParcelable(localTeam, flags)
            writeParcelable(visitorTeam, flags)
            writeParcelable(player, flags)
            writeParcelable(goalType, flags)
            writeValue(averageRating)
            writeValue(opened)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary {
                val loader = Summary::class.java.classLoader
                return Summary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(loader),
                    SummaryType.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readValue(loader) as Float?,
                    parcel.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
        }
    }
}
