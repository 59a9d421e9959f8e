/*
 * Feeds the home screen from one mixed list in which each item's runtime class picks its row type.
 * A list of summaries becomes the goals row, an Int becomes the see-all-matches button, and each
 * other model class maps to its own holder. submitItems rebuilds that list and dispatches a
 * DiffUtil result. Binding casts each item to the class its holder expects and falls back to a
 * full redraw when the cast fails.
 */
package fr.ixrotor.ligue1.ui.main.home

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.HomeContentEntry
import fr.ixrotor.ligue1.core.model.HomeFrontPage
import fr.ixrotor.ligue1.core.model.HomeNews
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.ui.common.viewholders.MatchDetailViewHolder
import fr.ixrotor.ligue1.ui.common.viewholders.MatchViewHolder
import fr.ixrotor.ligue1.ui.common.viewholders.SummaryViewHolder
import fr.ixrotor.ligue1.utils.AppUtils

internal class MainHomeAdapter(
    private val onMatchClicked: (Match) -> Unit,
    private val onAllMatchClicked: () -> Unit,
    private val onFrontPageClicked: (HomeFrontPage) -> Unit,
    private val onNewsClicked: (HomeNews) -> Unit,
    private val onSummaryClicked: (Summary) -> Unit,
    private val onEpisodeClicked: (Episode) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        GOALS,
        MATCH,
        ALL_MATCH_BUTTON,
        FRONT_PAGE,
        NEWS,
        SUMMARY,
        EPISODE;

        companion object {
            /**
             * The ordinal of this result is what getItemViewType returns and what
             * onCreateViewHolder turns back into a constant through values(), so both sides depend
             * on the constant order.
             */
            fun fromItem(item: Any?): ViewType? = when (item) {
                is List<*> -> GOALS
                is Match -> MATCH
                is Int -> ALL_MATCH_BUTTON
                is HomeFrontPage -> FRONT_PAGE
                is HomeNews -> NEWS
                is Summary -> SUMMARY
                is Episode -> EPISODE
                else -> null
            }
        }
    }

    private val items = mutableListOf<Any>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = ViewType.fromItem(items.getOrNull(position))?.ordinal ?: -1

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is GoalsViewHolder -> holder.bind(items[position] as List<Summary>)
                is MatchDetailViewHolder -> holder.bind(items[position] as Match)
                is AllMatchButtonViewHolder -> holder.bind(items[position] as Int)
                is FrontPageViewHolder -> holder.bind(items[position] as HomeFrontPage)
                is NewsViewHolder -> holder.bind(items[position] as HomeNews)
                is SummaryViewHolder -> holder.bind(items[position] as Summary, true)
                is EpisodeViewHolder -> holder.bind(items[position] as Episode)
                else -> {}
            }
        } catch (exception: ClassCastException) {
            AppUtils.logWarning("MainHomeAdapter", exception.toString(), exception)
            // Item and holder types disagree: redraw the whole list
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.values()[viewType]) {
        ViewType.GOALS -> GoalsViewHolder(parent, onSummaryClicked)
        ViewType.MATCH -> MatchViewHolder(parent, onMatchClicked)
        ViewType.ALL_MATCH_BUTTON -> AllMatchButtonViewHolder(parent, onAllMatchClicked)
        ViewType.FRONT_PAGE -> FrontPageViewHolder(parent, onFrontPageClicked)
        ViewType.NEWS -> NewsViewHolder(parent, onNewsClicked)
        ViewType.SUMMARY -> SummaryViewHolder(parent, onSummaryClicked)
        ViewType.EPISODE -> EpisodeViewHolder(parent, onEpisodeClicked)
    }

    fun submitItems(goals: List<Summary>, liveMatches: List<Match>, homeContents: List<HomeContentEntry>) {
        val newItems = mutableListOf<Any>()
        // The whole goals list goes in as one item so it renders as a single row, and it is left
        // out when empty.
        goals.takeIf { it.isNotEmpty() }?.let { newItems.add(it) }
        // The see-all button follows the matches only when there is at least one; for example 2
        // goals, 3 matches and 4 contents give 1 + 3 + 1 + 4 = 9 items.
        liveMatches.takeIf { it.isNotEmpty() }?.let { newItems.addAll(it + R.string.home_see_all_matches) }
        newItems.addAll(homeContents)
        // DiffCallback holds a reference to items itself, so the diff must be computed before
        // items is cleared; otherwise the old list would read as empty.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Dispatching after the swap means the adapter already reports the new count when the
        // insert and remove notifications arrive.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    private class DiffCallback(
        private val oldItems: List<Any>,
        private val newItems: List<Any>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Identity is plain equals, so two items count as the same only if they are equal as a
         * whole.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]

            return when {
                // This is reached only for pairs already found equal, so two goals lists here are
                // equal lists and need no rebind.
                old is List<*> && new is List<*> -> true
                old is Match && new is Match -> old.id == new.id
                old is HomeFrontPage && new is HomeFrontPage -> old.id == new.id
                old is HomeNews && new is HomeNews -> old.id == new.id
                old is Summary && new is Summary -> old.id == new.id
                old is Episode && new is Episode -> old.id == new.id
                else -> old == new
            }
        }
    }
}
