// The tab that the matches screen opens on ("KEY_INITIAL_TAB"): today's games, a championship day, or a ranking.
package matchtabs

import android.os.Parcelable
import app.ranking.RankingTabType
import kotlinx.parcelize.Parcelize

sealed class MatchesTabType : Parcelable

/** Today's games (the default when no tab is passed). */
@Parcelize
object MatchesDefaultTab : MatchesTabType()

/** One championship day, by its number (null: the current day). */
@Parcelize
data class MatchesIndexTab(@JvmField val index: Int?) : MatchesTabType()

/** One ranking (teams, goals, assists). */
@Parcelize
data class MatchesRankingTab(@JvmField val rankingType: RankingTabType?) : MatchesTabType()
