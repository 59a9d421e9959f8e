/*
 * Shows the home page as one mixed list of goal carousels, live matches, an all-matches button and
 * home contents. updateItems flattens the three inputs into the private items list, and a DiffUtil
 * pass then notifies this adapter of the changes. getItemViewType picks a view type from the
 * runtime class of each entry. onCreateViewHolder builds the matching holder with its listener,
 * and onBindViewHolder casts the entry back to the class that holder expects.
 */
package app.home

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ClickCallback
import app.ui.holders.LiveMatchViewHolder
import app.ui.holders.MatchViewHolder
import app.ui.holders.SummaryViewHolder
import app.util.logError
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.HomeFrontPage
import fr.ixrotor.ligue1.core.model.HomeNews
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.ui.main.home.MainHomeAdapter

/**
 * [RecyclerView.Adapter] dedicated to home page view.
 */
class HomeAdapter(
    private val goalsListener: ClickCallback,
    private val allMatchesListener: ClickCallbackReference,
    private val frontPageListener: ClickCallback,
    private val newsListener: ClickCallback,
    private val summaryListener: ClickCallback,
    private val episodeListener: ClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries of mixed types; the runtime class of each entry is the only thing that picks its
     * view type.
     */
    private val items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * An Int entry is a string resource id for the all-matches button, not a count.
     */
    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        is List<*> -> MainHomeAdapter.ViewType.GOALS.ordinal
        is Match -> MainHomeAdapter.ViewType.MATCH.ordinal
        is Int -> MainHomeAdapter.ViewType.ALL_MATCH_BUTTON.ordinal
        is HomeFrontPage -> MainHomeAdapter.ViewType.FRONT_PAGE.ordinal
        is HomeNews -> MainHomeAdapter.ViewType.NEWS.ordinal
        is Summary -> MainHomeAdapter.ViewType.SUMMARY.ordinal
        is Episode -> MainHomeAdapter.ViewType.EPISODE.ordinal
        else -> -1
    }

    /**
     * The cast for each holder must agree with the class that getItemViewType matched at the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is GoalsViewHolder -> {
                    // Element types are erased at runtime, so only the outer List is checked here;
                    // a list holding non-Summary elements would fail later, inside the inner
                    // adapter.
                    @Suppress("UNCHECKED_CAST")
                    val item = items[position] as List<Summary>
                    holder.adapter.submitList(item)
                }
                is MatchViewHolder -> holder.bind(items[position] as Match)
                is HomeButtonViewHolder -> {
                    // The Int is a string resource id, which setText on the button resolves to the
                    // label.
                    val text = items[position] as Int
                    holder.itemView.setOnClickListener { holder.clickListener.invoke() }
                    (holder.binding.button as AppCompatButton).setText(text)
                }
                is FrontPageViewHolder -> holder.bind(items[position] as HomeFrontPage)
                is NewsViewHolder -> holder.bind(items[position] as HomeNews)
                is SummaryViewHolder -> holder.bind(items[position] as Summary, true)
                is EpisodeViewHolder -> holder.bind(items[position] as Episode)
            }
        } catch (e: ClassCastException) {
            logError("MainHomeAdapter", e.toString(), e)
            // Posting defers the full refresh until after the current bind, because RecyclerView
            // rejects change notifications while it is computing a layout.
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is an ordinal of MainHomeAdapter.ViewType, so it must be a value that
        // getItemViewType produced.
        return when (MainHomeAdapter.ViewType.values()[viewType]) {
            // Each holder receives the RecyclerView parent and the listener for its kind of entry.
            MainHomeAdapter.ViewType.GOALS -> GoalsViewHolder(
                parent as RecyclerView,
                summaryListener
            )
            MainHomeAdapter.ViewType.MATCH -> LiveMatchViewHolder(
                parent as RecyclerView,
                goalsListener
            )
            MainHomeAdapter.ViewType.ALL_MATCH_BUTTON -> HomeButtonViewHolder(
                parent as RecyclerView,
                allMatchesListener
            )
            MainHomeAdapter.ViewType.FRONT_PAGE -> FrontPageViewHolder(
                parent as RecyclerView,
                frontPageListener
            )
            MainHomeAdapter.ViewType.NEWS -> NewsViewHolder(
                parent as RecyclerView,
                newsListener
            )
            MainHomeAdapter.ViewType.SUMMARY -> SummaryViewHolder(
                parent as RecyclerView,
                summaryListener
            )
            MainHomeAdapter.ViewType.EPISODE -> EpisodeViewHolder(
                parent as RecyclerView,
                episodeListener
            )
        }
    }

    /**
     * Update all items of this [RecyclerView].
     *
     * @param goals list of goals summaries
     * @param liveMatches list of live matches
     * @param homeContents content of home page.
     */
    fun updateItems(
        goals: List<Any>,
        liveMatches: List<Any>,
        homeContents: List<Any>
    ) {
        // For example, goals [g1, g2], liveMatches [m1] and homeContents [n1] give [[g1, g2], m1,
        // home_see_all_matches, n1], which are 4 rows with view types GOALS, MATCH,
        // ALL_MATCH_BUTTON and NEWS.
        val items = arrayListOf<Any>()
        // All goals go in as one List entry, so they become a single row, and they are left out
        // when the list is empty.
        goals
            .takeIf { it.isNotEmpty() }
            ?.let { items.add(it) }

        liveMatches
            .takeIf { it.isNotEmpty() }
            ?.let {
                items.addAll(it)
                // The button follows the live matches and is added only when at least one live
                // match exists.
                items.add(R.string.home_see_all_matches)
            }

        items.addAll(homeContents)

        val new = items
        val old = this@HomeAdapter.items
        // The diff has to be computed before old is cleared, because old is the adapter's own list
        // and would otherwise already hold the new content.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(old, new, 0))
        old.clear()
        old.addAll(new)
        // Dispatching after the lists are swapped lets the notified adapter read the new entries.
        result.dispatchUpdatesTo(this@HomeAdapter)
    }
}
