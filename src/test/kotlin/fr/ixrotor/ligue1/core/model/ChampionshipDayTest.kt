/*
 * Turns a Moshi-parsed API championship day into a ChampionshipDay with two resolved teams and an
 * empty second list. It checks which games survive and how their fields resolve. It also checks
 * that a Parcel written and read back through CREATOR gives equal matches and summary fields.
 */
package fr.ixrotor.ligue1.core.model

import android.app.Application
import android.os.Parcel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDay
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A championship day built from the API's answer against the teams and players referentials. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChampionshipDayTest {
    /**
     * The Kotlin reflection adapter lets Moshi build the API data classes through their Kotlin
     * constructors.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Every field is derived from the id, so expected values can be traced: team("b") has
     * name_short "Cb" and name "Club b".
     */
    private fun team(id: String) = Team(
        moshi.adapter(ApiTeam::class.java).fromJson(
            """{"id":"$id","name":"Club $id","code":"$id","name_short":"C$id","name_official":"Club $id",
               "logo_url":"logo/$id.png"}"""
        )!!
    )

    /**
     * Parsed once per test instance. g1 is a finished 2-1 game between a and b, g2 is a planned
     * game against "unknown", and one summary covers a against b.
     */
    private val day = moshi.adapter(ApiChampionshipDay::class.java).fromJson(
        """{"championship_day":3,"games":[
             {"id":"g1","championship_day":3,"status":"finished","starts_at":{"date":"2026-08-20","datetime":1787241600},
              "team_home_id":"a","team_away_id":"b","score":{"team_home":2,"team_away":1}},
             {"id":"g2","championship_day":3,"status":"planned","starts_at":{"date":"2026-08-21"},
              "team_home_id":"a","team_away_id":"unknown"}],
            "summaries":[{"id":"s1","title":"Résumé","cover":{"portrait":"p.png","landscape":"l.png"},
              "championship_day":3,"published_at":1787245200,"team_home_id":"a","team_away_id":"b",
              "type":"game_with_comments","avg_mark":3.5}]}"""
    )!!

    @Test
    fun gamesWithAnUnknownTeamAreLeftOutAndTheRestResolved() {
        // Only a and b are given, so g2's away team "unknown" cannot be resolved.
        val result = ChampionshipDay(day, listOf(team("a"), team("b")), emptyList())

        assertEquals(listOf("g1"), result.matches.map { it.id })
        // The visitor of g1 is team b, whose short name the helper builds as "C" plus the id.
        assertEquals("Cb", result.matches[0].visitorTeam.nameShort)
        assertEquals(2, result.matches[0].localScore)
        val summary = result.summaries!!.single()
        assertEquals(SummaryType.GAME_WITH_COMMENTS, summary.summaryType)
        assertEquals("Club a", summary.localTeam!!.name)
        // A single tag pair, built from championship_day 3 as text.
        assertEquals(listOf(Pair("journee", "3")), result.tagProperties)
    }

    @Test
    fun aParcelRoundTripGivesTheSameDay() {
        val original = ChampionshipDay(day, listOf(team("a"), team("b")), emptyList())
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Rewinds the parcel before reading; without it createFromParcel would start at the end of
        // the written data.
        parcel.setDataPosition(0)

        val copy = ChampionshipDay.CREATOR.createFromParcel(parcel)

        assertEquals(original.matches, copy.matches)
        // Summaries are compared field by field, while the matches are compared as whole lists
        // with equals.
        assertEquals(original.summaries!![0].imageLandscapeUrl, copy.summaries!![0].imageLandscapeUrl)
        assertEquals(original.summaries!![0].averageRating, copy.summaries!![0].averageRating)
    }
}
