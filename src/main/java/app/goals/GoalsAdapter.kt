/*
 * Shows a list that mixes Summary items with one Int section item and picks a view holder for each
 * position. When loading is true, position 0 is a header Summary and position 1 the section;
 * otherwise position 0 is the section. Every later position is a small Summary row. Header and
 * small rows share the same click listener.
 */
package app.goals

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ClickCallback
import fr.ixrotor.ligue1.core.model.Summary
import app.ui.holders.SectionBigViewHolder
import app.ui.holders.SummaryHeaderViewHolder
import app.ui.holders.SummarySmallViewHolder
import app.core.state.EqualityPredicate as CacheIdProvider
import views.ViewFinder

class GoalsAdapter(listener: Function1<*, *>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CacheIdProvider(2)) {
    private val listener: (Summary) -> Unit

    @JvmField
    var loading = false

    // With a header, position 0 is the header and position 1 the section; otherwise position 0 is the section.
    override fun getItemViewType(position: Int): Int {
        // With loading true, positions 0, 1 and 2 map to HEADER, SECTION and CONTENT; with loading
        // false, positions 0 and 1 map to SECTION and CONTENT.
        return if (loading && position == 0) GoalsItemType.HEADER.ordinal else if (!loading && position == 0 || loading && position == 1) GoalsItemType.SECTION.ordinal else GoalsItemType.CONTENT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if(holder is SummaryHeaderViewHolder) {
                holder.bind(getItem(position) as Summary)
            }

            else if(holder is SectionBigViewHolder) {
                holder.setFormattedText(getItem(position) as Int)
            }

            else if(holder is SummarySmallViewHolder) {
                holder.bind(getItem(position) as Summary)
            }

        } catch (cause: ClassCastException) {
            // An item whose type does not match its holder is logged, and a full rebind is posted
            // so it runs after the current bind pass.
            ViewFinder.logError("GoalsAdapter", "$cause", cause)
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // getOrNull makes any unknown view type fall back to the small content holder.
        return when (GoalsItemType.values().getOrNull(viewType)) {
            GoalsItemType.HEADER -> SummaryHeaderViewHolder(parent as RecyclerView, listener)

            GoalsItemType.SECTION -> SectionBigViewHolder(parent as RecyclerView)

            else -> SummarySmallViewHolder(parent as RecyclerView, listener)
        }
    }

    init {
        // This cast checks only the Function1 shape, because the Summary parameter type is erased;
        // a mismatch shows up only when the listener is called.
        @Suppress("UNCHECKED_CAST")
        this.listener = listener as (Summary) -> Unit
    }
}
