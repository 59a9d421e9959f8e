/*
 * Models one match event as a clip-type Media that can be built either from a game-event API
 * record or from a push-notification payload, passed between Android components through a Parcel,
 * and described as analytics tag pairs. The two secondary constructors turn missing API values
 * into non-null defaults. writeToParcel and the CREATOR companion must keep the same fields in the
 * same order. tagProperties merges the event's own tags with those of its team when one is set.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameEvent
import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationData
import kotlin.Pair as TagProperty
import t3.EventNames

/**
 * In the game-event mapping, a secure video wins over a classic one, and video is null when the
 * API has neither. A null isGoal, isImportant or timing becomes false, false or an empty string.
 * team is the first referential entry whose id equals the API teamId, or null when none matches.
 */
data class MatchEvent(
    private val id: String,
    private val title: String,
    private val video: Video?,
    val matchId: String,
    val isGoal: Boolean,
    val isImportant: Boolean,
    val timing: String,
    val team: Team?,
    val typeDisplay: String,
    val icon: String?,
    val imageUrl: String?,
    private val championshipDay: Int,
    val matchName: String,
    private val matchCodeName: String
) : Media(id, title, video, MediaType.CLIP) {

    // Mapping depuis le modèle API
    constructor(
        apiGameEvent: ApiGameEvent,
        championshipDay: Int,
        matchName: String,
        matchCodeName: String,
        teamsReferential: List<Team>
    ) : this(
        id = apiGameEvent.id,
        title = apiGameEvent.title,
        video = apiGameEvent.secureVideo?.let { Video.SecureVideo(it) } ?: apiGameEvent.video?.let { Video.ClassicVideo(it) },
        matchId = apiGameEvent.gameId,
        isGoal = apiGameEvent.isGoal ?: false,
        isImportant = apiGameEvent.isImportant ?: false,
        timing = apiGameEvent.timing ?: "",
        team = teamsReferential.find { it.id == apiGameEvent.teamId },
        typeDisplay = apiGameEvent.typeDisplay,
        icon = apiGameEvent.icon,
        imageUrl = apiGameEvent.imageUrl,
        championshipDay = championshipDay,
        matchName = matchName,
        matchCodeName = matchCodeName
    )

    /**
     * A notification carries no timing, team, icon or goal flags, so they are fixed to defaults.
     * gameTitle fills both matchName and matchCodeName, and the notification title doubles as
     * typeDisplay.
     */
    constructor(apiNotificationData: ApiNotificationData) : this(
        id = apiNotificationData.id,
        title = apiNotificationData.notification.title,
        video = apiNotificationData.secureVideo?.let { Video.SecureVideo(it) },
        matchId = apiNotificationData.gameId,
        isGoal = false,
        isImportant = false,
        timing = "",
        team = null,
        typeDisplay = apiNotificationData.notification.title,
        icon = null,
        imageUrl = apiNotificationData.imageUrl,
        championshipDay = apiNotificationData.championshipDay,
        matchName = apiNotificationData.gameTitle,
        matchCodeName = apiNotificationData.gameTitle
    )

    // Parcelable implementation

    override fun describeContents(): Int {
        // No field here is a file descriptor, so there are no special contents to report.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            // Writes the nullable Parcelable video; createFromParcel reads it back at the same
            // position using this class's class loader.
            writeParcelable(video, flags)
            writeString(matchId)
            writeInt(if (isGoal) 1 else 0)
            writeInt(if (isImportant) 1 else 0)
            writeString(timing)
            // A 0/1 marker comes before the team so the reader knows whether team fields follow.
            // Writing nothing for a null team would shift every later read by one field.
            if (team == null) {
                writeInt(0)
            } else {
                writeInt(1)
                team.writeToParcel(parcel, flags)
            }
            writeString(typeDisplay)
            writeString(icon)
            writeString(imageUrl)
            writeInt(championshipDay)
            writeString(matchName)
            writeString(matchCodeName)
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchEvent> {
        override fun createFromParcel(parcel: Parcel): MatchEvent {
            return with(parcel) {
                // Reads must follow writeToParcel's exact order. The !! reads assume those strings
                // were written non-null, while icon and imageUrl may come back null.
                MatchEvent(
                    id = readString()!!,
                    title = readString()!!,
                    video = readParcelable(MatchEvent::class.java.classLoader),
                    matchId = readString()!!,
                    isGoal = readInt() != 0,
                    isImportant = readInt() != 0,
                    timing = readString()!!,
                    team = if (readInt() == 0) {
                        null
                    } else {
                        // Reached only when the marker read just before was 1, matching the branch
                        // that wrote the team's fields.
                        Team.CREATOR.createFromParcel(parcel)
                    },
                    typeDisplay = readString()!!,
                    icon = readString(),
                    imageUrl = readString(),
                    championshipDay = readInt(),
                    matchName = readString()!!,
                    matchCodeName = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MatchEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Recomputed on each access. It starts from the pairs built from the event id, title, the
     * fixed "clip" type, the championship day as text and the match code name.
     */
    override val tagProperties: List<TagProperty<String, String>> get() = buildList {
        addAll(
            EventNames.mutableListOf(
                TagProperty("id_event", id),
                TagProperty("titre_video", title),
                TagProperty("type_video", "clip"),
                TagProperty("journee", championshipDay.toString()),
                TagProperty("nom_match", matchCodeName)
            )
        )
        // The team's own tag pairs are appended after the event's pairs, and only when a team is
        // set.
        team?.let { addAll(it.tagProperties) }
    }
}
