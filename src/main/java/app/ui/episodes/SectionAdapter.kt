/*
 * Shows one of two lists in a RecyclerView, chosen once by the constructor's viewType: mode 0
 * shows an optional episode followed by series, and any other value shows match compositions as
 * titled sections. Rows live in one untyped list whose runtime classes pick the row number, which
 * onCreateViewHolder turns into an enum entry and a holder, and onBindViewHolder casts back to
 * bind. setData or setSeriesEpisodes fill mode 0 and setCompositions fills the other mode; each
 * rebuilds the whole list and dispatches only the computed diff.
 */
package app.ui.episodes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.home.ItemDiffCallback
import app.ui.compositions.CompositionSection
import app.ui.episodes.SeriesHeaderViewHolder as EpisodeHolder
import match.compositions.TeamViewHolder as CompositionTeamsViewHolder
import match.compositions.PlayerPair as Players
import match.compositions.PlayersViewHolder
import match.compositions.SectionViewHolder
import match.compositions.StadiumViewHolder
import match.compositions.TeamPair as Teams
import views.ViewFinder
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.MatchCompositionPlayer
import fr.ixrotor.ligue1.core.model.MatchCompositions
import fr.ixrotor.ligue1.core.model.Series
import kotlin.math.max

/**
 * Adapter for episodes and match compositions
 */
class SectionAdapter(
    private val primaryListener: ((Any) -> Unit)?,
    private val secondaryListener: ((Any) -> Unit)?,
    private val viewType: Int
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds Episode and Series objects in mode 0, or Int resource ids, Teams, Players and String
     * stadium names otherwise; only the two setters replace its contents.
     */
    private val items = ArrayList<Any>()

    override fun getItemCount(): Int =
        items.size

    /**
     * The returned numbers index SeriesItemType.values() or CompositionSection.values() in
     * onCreateViewHolder, so each must be the ordinal of the entry whose holder can bind that
     * item; a Players item returns 2, so values()[2] has to be COMPOSITION_ITEM.
     */
    override fun getItemViewType(position: Int): Int =
        when (viewType) {
            // Mode 0 matches by class; in the other mode an Int item is a section-title string
            // resource id and a String is a stadium name.
            0 -> when (items[position]) {
                is Episode -> 0
                is Series -> 1
                else -> -1
            }
            else -> when (items[position]) {
                is Int -> 0
                is Teams -> 1
                is Players -> 2
                is String -> 3
                else -> -1
            }
        }

    /**
     * Casts each item to the type its holder expects; a holder that matches no branch is left as
     * it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A ClassCastException means the item at this position has a different class than the one
        // the holder was created for; the catch logs it under a tag named for the mode and forces
        // a full rebind instead of crashing.
        try {
            when (viewType) {
                0 -> when {
                    holder is EpisodeHolder -> {
                        holder.bind(items[position] as Episode)
                    }
                    holder is SeriesViewHolder -> {
                        val series = items[position] as Series
                        holder.bind(series)
                    }
                }
                else -> when {
                    holder is SectionViewHolder -> {
                        val section = items[position] as Int
                        holder.bind(section)
                    }
                    holder is CompositionTeamsViewHolder -> {
                        val teamPair = items[position] as Teams
                        holder.bind(teamPair.localTeam, teamPair.visitorTeam)
                    }
                    holder is PlayersViewHolder -> {
                        val playerPair = items[position] as Players
                        holder.bind(playerPair.localPlayer, playerPair.visitorPlayer)
                    }
                    holder is StadiumViewHolder -> {
                        val stadium = items[position] as String
                        holder.bind(stadium)
                    }
                }
            }
        } catch (ex: ClassCastException) {
            // Ignore but update
            ViewFinder.logError(if (viewType == 0) "MainSeriesAdapter" else "MatchCompositionsAdapter", "$ex", ex)
            // Posting defers notifyDataSetChanged until after the current bind, since RecyclerView
            // rejects adapter change notifications while it is laying out.
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    /**
     * The parameter viewType is the row number from getItemViewType, while this.viewType is the
     * adapter's mode; in both modes the row number is turned into an enum entry by index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (this.viewType) {
            0 -> when (SeriesItemType.values()[viewType]) {
                SeriesItemType.EPISODES -> {
                    // Episode holders receive the listeners in the reverse order to series
                    // holders: secondary first, then primary.
                    EpisodeHolder(parent as RecyclerView, secondaryListener, primaryListener)
                }
                SeriesItemType.SERIES -> {
                    SeriesViewHolder(parent as RecyclerView, primaryListener, secondaryListener)
                }
            }
            else -> when (CompositionSection.values()[viewType]) {
                CompositionSection.SECTION -> {
                    SectionViewHolder(parent as RecyclerView)
                }
                CompositionSection.TEAMS -> {
                    CompositionTeamsViewHolder(parent, primaryListener)
                }
                CompositionSection.COMPOSITION_ITEM -> {
                    PlayersViewHolder(parent as RecyclerView, secondaryListener)
                }
                CompositionSection.STADIUM -> {
                    StadiumViewHolder(parent as RecyclerView)
                }
            }
        }

    /**
     * When an episode is given, it always sits at position 0, ahead of every series.
     */
    // setSeriesEpisodes under the name SeriesCallback calls it by
    fun setData(episode: Episode?, series: List<Series>) = setSeriesEpisodes(episode, series)

    /**
     * Example: an episode E with series S1 and S2 gives [E, S1, S2]; a null episode gives just
     * [S1, S2].
     */
    fun setSeriesEpisodes(episode: Episode?, series: List<Series>) {
        val newItems = ArrayList<Any>()
        // 1. Add episode
        episode?.let {
            newItems.add(it)
        }
        // 2. Add series
        newItems.addAll(series)

        // The callback is given the same items list object, so the diff has to be calculated while
        // it still holds the old rows, before it is cleared below.
        val diffCallback = ItemDiffCallback(items, newItems, 3)
        val diffResult = ViewFinder.calculateDiff(diffCallback)

        // Synchronize different collections
        items.clear()
        // Items are replaced before dispatching, so the adapter already reports the new rows when
        // RecyclerView reacts to the updates.
        items.addAll(newItems)

        // Dispatch only changed items
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * A null compositions yields an empty list, so the diff removes every row. Otherwise three
     * blocks (starting, bench, coaches) each add a title id, a Teams row and one row per player
     * pair, and a stadium block follows only when stadiumName is not null; for example 11 v 11
     * starters, 7 v 9 bench, 1 v 1 coaches and a stadium give 13 + 11 + 3 + 2 = 29 rows.
     */
    fun setCompositions(compositions: MatchCompositions?) {
        val newItems = arrayListOf<Any>()
        compositions?.let {
            // 1. Add starting teams
            newItems.add(R.string.match_compositions_section_starting)
            // The same Teams pair is repeated under each of the three section titles.
            newItems.add(Teams(compositions.localComposition.team, compositions.visitorComposition.team))
            // Build starting players
            newItems.addAll(buildPlayerPairs(
                compositions.localComposition.starting,
                compositions.visitorComposition.starting)
            )
            // 2. Add bench teams
            newItems.add(R.string.match_compositions_section_bench)
            newItems.add(Teams(compositions.localComposition.team, compositions.visitorComposition.team))
            // Build bench players
            newItems.addAll(buildPlayerPairs(
                compositions.localComposition.bench,
                compositions.visitorComposition.bench)
            )
            // 3. Add coaches teams
            newItems.add(R.string.match_compositions_section_coaches)
            newItems.add(Teams(compositions.localComposition.team, compositions.visitorComposition.team))
            // Build coaches players
            newItems.addAll(buildPlayerPairs(
                compositions.localComposition.coaches,
                compositions.visitorComposition.coaches)
            )
            // 4. Add stadium
            compositions.stadiumName?.let { stadium ->
                newItems.add(R.string.match_compositions_section_stadium)
                // The stadium name is stored as a plain String, which getItemViewType maps to the
                // stadium row.
                newItems.add(stadium)
            }
        }

        // Same order as in setSeriesEpisodes: diff against the old rows, swap the list, then
        // dispatch.
        val diffCallback = ItemDiffCallback(items, newItems, 4)
        val diffResult = ViewFinder.calculateDiff(diffCallback)

        // Synchronize different collections
        items.clear()
        items.addAll(newItems)

        // Dispatch only changed items
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Pairs local and visitor players by position
     */
    companion object {
        /**
         * Example: local [A, B, C] and visitor [X, Y] give (A, X), (B, Y), (C, null); two empty
         * lists give an empty result.
         */
        fun buildPlayerPairs(local: List<MatchCompositionPlayer>, visitor: List<MatchCompositionPlayer>): ArrayList<Players> {
            val newItems = ArrayList<Players>()
            // Runs up to the longer list's size; getOrNull fills the shorter side with null
            // instead of throwing.
            for(i in 0 until max(local.size, visitor.size)) {
                val localPlayer = local.getOrNull(i)
                val visitorPlayer = visitor.getOrNull(i)
                newItems.add(Players(localPlayer, visitorPlayer))
            }
            return newItems
        }
    }

}
