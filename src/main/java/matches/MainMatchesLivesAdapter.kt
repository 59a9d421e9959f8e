/*
 * Feeds a RecyclerView with a flat list of matches, section headers and multiplex buttons. setData
 * groups consecutive matches under a header and appends the multiplex button after each multiplex
 * group. It then diffs the new list against the old one and swaps it in. getItemViewType maps each
 * item to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * the item back to fill it.
 */
package matches

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.home.ItemDiffCallback
import kotlin.Function3 as ActionCallback
import kotlin.Function1 as CheckCallback
import app.ui.holders.LiveMatchViewHolder
import app.ui.holders.MatchFinishedViewHolder
import app.ui.holders.MatchViewHolder
import app.ui.holders.MultiplexButtonViewHolder
import app.ui.holders.PlannedMatchViewHolder
import app.ui.holders.SectionViewHolder
import views.ViewFinder
import androidx.recyclerview.widget.DiffUtil

import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Match
import fr.ixrotor.ligue1.core.model.MatchStatus
import fr.ixrotor.ligue1.core.model.Multiplex

class MainMatchesLivesAdapter(
    private val onMatchClick: CheckCallback<Any?, Unit>?,
    private val onLiveClick: CheckCallback<Any?, Unit>?,
    private val onMultiplexClick: CheckCallback<Any?, Unit>?,
    private val onPlannedClick: ActionCallback<Any?, Any?, Any?, Unit>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Match, Multiplex, String (multiplex name) and Int (string resource id) entries; only
     * setData changes it.
     */
    private val items = ArrayList<Any>()

    // Matches use their status ordinal; -1 is a multiplex button, -2 a section label, -3 a section title
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Match -> item.status.ordinal
            is Multiplex -> -1
            is String -> -2
            else -> -3
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // If an item does not match its holder's expected type, the cast fails. The failure is
        // logged and a full refresh is posted instead of crashing.
        try {
            when (viewHolder) {
                is MatchViewHolder -> {
                    viewHolder.bind(items[position] as Match)
                }
                is SectionViewHolder -> {
                    // -2 means the header is a multiplex name String; otherwise it is an Int
                    // resource id (view type -3) resolved through the context.
                    if (getItemViewType(position) == -2) {
                        viewHolder.binding.textView.text = items[position] as String
                    } else {
                        viewHolder.binding.textView.text = viewHolder.itemView
                                .context.getString(items[position] as Int, *arrayOf<Any>())
                    }
                }
                is MultiplexButtonViewHolder -> {
                    val p = items[position] as Multiplex
                    // The listener captures this position's Multiplex, so rebinding a recycled
                    // holder replaces the target.
                    viewHolder.binding.button.setOnClickListener {
                        viewHolder.onMultiplexClicked.invoke(p)
                    }
                }
            }
        } catch (e: ClassCastException) {
            ViewFinder.logError(
                    "MainMatchesLivesAdapter",
                    e.toString(), e
            )
            viewHolder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Non-negative view types are MatchStatus ordinals. getOrNull turns -1, -2 and -3 into
        // null, so those fall through to the later branches. FINISHED and PLANNED get their own
        // holders, and every other status gets a live holder.
        val status = MatchStatus.values().getOrNull(viewType)
        return when {
            status == MatchStatus.FINISHED -> {
                MatchFinishedViewHolder(parent as RecyclerView, onMatchClick, onLiveClick)
            }
            status == MatchStatus.PLANNED -> {
                PlannedMatchViewHolder(parent as RecyclerView, onMatchClick, onPlannedClick)
            }
            status != null -> {
                LiveMatchViewHolder(parent as RecyclerView, onMatchClick)
            }
            // -2 and -3 both get a SectionViewHolder; onBindViewHolder tells them apart.
            viewType == -1 -> {
                MultiplexButtonViewHolder(parent as RecyclerView, onMultiplexClick)
            }
            else -> {
                SectionViewHolder(parent as RecyclerView)
            }
        }
    }

    fun setData(matches: List<Match>, multiplexes: List<Multiplex>) {
        val newList = ArrayList<Any>()
        var previous: Any? = null
        // Example: live A (no multiplex), live B in multiplex M, then finished C gives [live
        // header, A, "M", B, M button, finished header, C]. B's differing header triggers no
        // button because the previous header was an Int. C's header follows the String "M", so M's
        // button is added first.
        matches.forEach { match ->
            val current = multiplexes.firstOrNull { it.id == match.multiplexId }
                ?.name ?: when (match.status) {
                MatchStatus.FINISHED -> R.string.match_section_finish
                MatchStatus.PLANNED -> R.string.match_section_planned
                else -> R.string.match_section_live
            }
            // A new header starts only when the key changes between neighbours. Unsorted input can
            // therefore repeat a header.
            if (current != previous) {
                if (previous is String) {
                    multiplexes.firstOrNull { multiplex -> multiplex.name == previous }
                        ?.let(newList::add)
                }
                newList.add(current)
                previous = current
            }
            newList.add(match)
        }
        (previous as? String)?.let { multiplexWithName ->
            multiplexes.firstOrNull { multiplex -> multiplex.name == multiplexWithName }
        }?.let(newList::add)
        val diffResult = ItemDiffCallback(items, newList, 2)
            .let(DiffUtil::calculateDiff)
        // The diff must be computed before this clear. The callback was given the same items list
        // object, so clearing first would lose the old contents.
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size
}
