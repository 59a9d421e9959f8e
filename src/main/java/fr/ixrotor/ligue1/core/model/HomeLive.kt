package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeLive

data class HomeLive(val goals: List<Summary>, val liveMatches: List<Match>) : Parcelable {
    constructor(apiHomeResponse: ApiHomeLive,
                teamsReferential: List<Team>,
                playersReferential: List<Player>,
                openedVideoIdList: List<String>) : this(
        apiHomeResponse.goals.map { Summary(it, teamsReferential, playersReferential, openedVideoIdList) },
        // Games whose teams are missing from the referential are skipped
        apiHomeResponse.liveGames.mapNotNull { match ->
            val localTeam = teamsReferential.find { it.id == match.localTeamId }
            val visitorTeam = teamsReferential.find { it.id == match.visitorTeamId }
            if (localTeam != null && visitorTeam != null)
                Match(match, localTeam, visitorTeam, teamsReferential, playersReferential)
            else
                null
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(goals.size)
        goals.forEach { out.writeParcelable(it, flags) }
        out.writeInt(liveMatches.size)
        liveMatches.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HomeLive> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HomeLive {
            // Parcel layout, in order: goal count, each goal as a Parcelable, match count, then
            // each match's own fields. A count of 0 gives the empty range 1..0, so nothing is
            // read, and a count of 3 triggers three reads.
            val goals = (1..parcel.readInt()).map {
                // readParcelable needs a class loader to resolve the Summary class name that
                // writeParcelable stored, and it returns a nullable value.
                parcel.readParcelable<Summary>(HomeLive::class.java.classLoader)
            }
            // Matches were written with writeToParcel directly, with no class name, so they must
            // be read back through Match's creator rather than readParcelable.
            val matches = (1..parcel.readInt()).map { parcelableCreator<Match>().createFromParcel(parcel) }
            // The cast only changes the nullable element type from readParcelable; it checks no
            // element at runtime.
            return HomeLive(goals as List<Summary>, matches)
        }

        override fun newArray(size: Int): Array<HomeLive?> {
            return arrayOfNulls(size)
        }
    }
}
