/*
 * Builds a player model from API data, turning its goals into summaries resolved against team and
 * player referential lists, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in lockstep: each nullable Int, the team, the
 * goal list and the statistics are preceded by a 0/1 presence flag, while nullable strings are
 * written directly. tagProperties exposes the id and the full name for tracking.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayer
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayerPosition

import kotlin.Pair as TagProperty

data class Player(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String?,
    val jerseyNumber: Int?,
    val position: PlayerPosition,
    val team: Team?,
    val imageUrl: String?,
    val age: Int?,
    val cityOfBirth: String?,
    val countryOfBirth: String?,
    val nationality: String?,
    val height: Int?,
    val weight: Int?,
    val headerBackgroundImage: String?,
    val headerPlayerImage: String?,
    val goals: List<Summary>?,
    val statistics: PlayerStats?
) : Parcelable, Trackable {

    /**
     * The team comes from the caller, not from the API player. The referential lists are used only
     * to build each goal Summary. Both header images become null when the API header is absent.
     */
    constructor (
        player: ApiPlayer,
        team: Team?,
        teamsReferential: List<Team>,
        playersReferential: List<Player>
    ) : this(
        player.id,
        player.name,
        player.firstName,
        player.lastName,
        player.dateOfBirth,
        player.jerseyNumber,
        when (player.position) {
            // Each API position maps to the PlayerPosition of the same name.
            ApiPlayerPosition.GOALKEEPER -> PlayerPosition.GOALKEEPER
            ApiPlayerPosition.DEFENDER -> PlayerPosition.DEFENDER
            ApiPlayerPosition.MIDFIELDER -> PlayerPosition.MIDFIELDER
            ApiPlayerPosition.ATTACKER -> PlayerPosition.ATTACKER
            ApiPlayerPosition.STAFF -> PlayerPosition.STAFF
            ApiPlayerPosition.UNKNOWN -> PlayerPosition.UNKNOWN
        },
        team,
        player.imageUrl,
        player.age,
        player.cityOfBirth,
        player.countryOfBirth,
        player.nationality,
        player.height,
        player.weight,
        player.header?.backgroundImage,
        player.header?.playerImage,
        player.goals?.map { Summary(it, teamsReferential, playersReferential) },
        player.statistics?.let {
            PlayerStats(
                it
            )
        }
    )

    /**
     * The tracked name is built from firstName and lastName joined by a space, so "X" and "Y" give
     * "X Y". The separate name field is not used here.
     */
    override val tagProperties: List<TagProperty<String, String>>
        get() = listOf(
            TagProperty(ID, id),
            TagProperty(NAME, "$firstName $lastName")
        )

    // region : Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        PlayerPosition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Summary>(size).apply {
                // The size is read right after the presence flag. Each element is then read with
                // Player's class loader, matching writeParcelable in writeToParcel. The `!!`
                // throws if an element reads back as null.
                repeat(size) {
                    add(parcel.readParcelable(Player::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() == 0) null else PlayerStats.CREATOR.createFromParcel(parcel)
    )

    /**
     * This order defines the stream format that the Parcel constructor replays field by field. For
     * example, a jerseyNumber of 10 writes 1 then 10, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dateOfBirth)
        if (jerseyNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jerseyNumber)
        }
        // Position and team are written inline through their own writeToParcel rather than
        // writeParcelable. The reader therefore calls their CREATOR directly, with no class name
        // stored in the stream.
        position.writeToParcel(parcel, flags)
        if (team == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            team.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age)
        }
        parcel.writeString(cityOfBirth)
        parcel.writeString(countryOfBirth)
        parcel.writeString(nationality)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        parcel.writeString(headerBackgroundImage)
        parcel.writeString(headerPlayerImage)
        // An empty goal list writes 1 then 0, and it reads back as an empty list rather than as
        // null.
        if (goals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goals.size)
            goals.forEach { parcel.writeParcelable(it, flags) }
        }
        if (statistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistics.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(parcel)
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }

        /**
         * These are the keys paired with the id and the full name in tagProperties.
         */
        private const val ID = "id_joueur"
        private const val NAME = "nom_joueur"
    }
    // endregion
}
