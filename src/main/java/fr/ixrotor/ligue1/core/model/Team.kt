/*
 * Models a team built from an API team, either shallowly or with its matches, players and
 * summaries resolved against full team and player referentials, and flattens it to a Parcel and
 * back. The referential constructor delegates to the companion helpers, which look ids up by
 * linear search and drop entries that do not resolve. writeToParcel and CREATOR share one layout:
 * eight strings, then, for each nullable list or count, a 0/1 presence flag followed by the size
 * and items. Any change to one side must be mirrored on the other, or every later read is
 * misaligned.
 */
package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGame
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummary
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeam
import kotlin.Pair as TagProperty
import coroutines.CoroutineUtils

data class Team(
    val id: String,
    val name: String,
    val code: String?,
    val nameShort: String,
    val nameOfficial: String,
    val imageUrl: String,
    val bannerUrl: String? = null,
    val backgroundUrl: String? = null,
    val plannedMatches: List<Match>? = null,
    val finishedMatches: List<Match>? = null,
    val persons: List<Player>? = null,
    val summaryCount: Int? = null,
    val summaries: List<Summary>? = null,
) : Parcelable, Trackable {
    /**
     * Exposes id and code as tracking tags; because code is nullable, toString() sends the text
     * "null" when it is absent.
     */
    override val tagProperties: List<TagProperty<String, String>>
        get() =
            listOf(
                TagProperty("id_equipe", id),
                TagProperty("nom_equipe", code.toString()),
            )

    /**
     * Shallow form: only the basic fields and backgroundUrl are copied, while bannerUrl,
     * summaryCount and the match, person and summary lists stay null.
     */
    constructor(team: ApiTeam) : this(
        team.id,
        team.name,
        team.code,
        team.nameShort,
        team.nameOfficial,
        team.imageUrl,
        backgroundUrl = team.backgroundUrl,
    )

    /**
     * Full form: resolves the API team's game lists, person ids and summaries against the
     * referentials through the companion helpers; null API lists stay null.
     */
    constructor(
        team: ApiTeam,
        teamsReferential: List<Team>,
        playersReferential: List<Player>,
    ) : this(
        team.id,
        team.name,
        team.code,
        team.nameShort,
        team.nameOfficial,
        team.imageUrl,
        team.bannerUrl,
        team.backgroundUrl,
        matchesOf(team.plannedGames, teamsReferential, playersReferential),
        matchesOf(team.finishedGames, teamsReferential, playersReferential),
        personsOf(team.personIds, playersReferential),
        team.summaryCount,
        summariesOf(team.summaries, teamsReferential, playersReferential),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(nameShort)
        dest.writeString(nameOfficial)
        dest.writeString(imageUrl)
        dest.writeString(bannerUrl)
        dest.writeString(backgroundUrl)

        // An empty list writes (1, 0) and stays distinct from null, which writes 0 alone; for
        // example, two planned matches write 1, 2, then both Match payloads.
        val planned = plannedMatches
        if (planned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(planned.size)
            // Matches are written inline without a class header, which is why the reader calls
            // Match's creator directly instead of readParcelable.
            for (item in planned) item.writeToParcel(dest, flags)
        }

        val finished = finishedMatches
        if (finished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(finished.size)
            for (item in finished) item.writeToParcel(dest, flags)
        }

        val p = persons
        if (p == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(p.size)
            for (item in p) item.writeToParcel(dest, flags)
        }

        val sc = summaryCount
        if (sc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sc)
        }

        val s = summaries
        if (s == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(s.size)
            // Summaries, unlike matches and persons, go through writeParcelable, so the reader
            // must use readParcelable for them.
            for (item in s) dest.writeParcelable(item, flags)
        }
    }

    companion object {
        /** Maps API planned/finished games to Match using the provided teams/persons referentials for resolution. */
        private fun matchesOf(
            games: Iterable<ApiGame>?,
            teams: List<Team>,
            players: List<Player>,
        ): List<Match>? =
            games
                ?.mapNotNull { game ->
                    val localTeam = teams.find { team -> team.id == game.localTeamId }
                    // Each game scans the whole teams list twice, so the cost grows with games
                    // times teams.
                    val visitorTeam = teams.find { team -> team.id == game.visitorTeamId }
                    // Only yields a pair when both teams were found
                    val m =
                        CoroutineUtils.pairOf(localTeam, visitorTeam)?.let { pair ->
                            Match(game, pair.first as Team, pair.second as Team, teams, players)
                        }
                    // Whenever m is null, mapNotNull drops the game, so unresolved games are left
                    // out instead of throwing.
                    m
                }?.toMutableList()

        /**
         * Keeps the order of ids, drops ids with no matching player and repeats a player whose id
         * appears twice; null ids give null.
         */
        private fun personsOf(
            ids: Iterable<String>?,
            players: List<Player>,
        ): List<Player>? = ids?.mapNotNull { id -> players.find { player -> player.id == id } }?.toMutableList()

        /**
         * Unlike the other helpers, this maps every entry with no filtering, so each API summary
         * becomes one Summary.
         */
        private fun summariesOf(
            summaries: Iterable<ApiSummary>?,
            teams: List<Team>,
            players: List<Player>,
        ): List<Summary>? = summaries?.map { summary -> Summary(summary, teams, players) }

        @JvmField
        val CREATOR: Parcelable.Creator<Team> =
            object : Parcelable.Creator<Team> {
                override fun createFromParcel(source: Parcel): Team {
                    // Reads back in write order; each !! on a required string throws
                    // NullPointerException if a null string is read there.
                    val id = source.readString()!!
                    val name = source.readString()!!
                    val code = source.readString()
                    val nameShort = source.readString()!!
                    val nameOfficial = source.readString()!!
                    val imageUrl = source.readString()!!
                    val bannerUrl: String? = source.readString()
                    val backgroundUrl: String? = source.readString()

                    // A 0 flag yields null; otherwise the next int is the item count, and the
                    // ArrayList is presized with it.
                    val plannedMatches: MutableList<Match>? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val list = ArrayList<Match>(size)
                            repeat(size) { list.add(parcelableCreator<Match>().createFromParcel(source)) }
                            list
                        }

                    val finishedMatches: MutableList<Match>? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val list = ArrayList<Match>(size)
                            repeat(size) { list.add(parcelableCreator<Match>().createFromParcel(source)) }
                            list
                        }

                    val persons: MutableList<Player>? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val list = ArrayList<Player>(size)
                            repeat(size) { list.add(Player.CREATOR.createFromParcel(source)) }
                            list
                        }

                    val summaryCount: Int? =
                        if (source.readInt() == 0) null else source.readInt()

                    val summaries: MutableList<Summary>? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val list = ArrayList<Summary>(size)
                            repeat(size) {
                                // Uses Team's class loader to resolve the Summary class named in
                                // the parcel.
                                list.add(source.readParcelable(Team::class.java.classLoader)!!)
                            }
                            list
                        }

                    // Rebuilds through the primary constructor, so no referential lookup runs
                    // again and the lists come back as they were written.
                    return Team(
                        id,
                        name,
                        code,
                        nameShort,
                        nameOfficial,
                        imageUrl,
                        bannerUrl,
                        backgroundUrl,
                        plannedMatches,
                        finishedMatches,
                        persons,
                        summaryCount,
                        summaries,
                    )
                }

                override fun newArray(size: Int): Array<Team?> = arrayOfNulls(size)
            }
    }

}
