/*
 * Adapts a ranking list of header and player rows to RecyclerView holders, diffing updates through
 * EqualityPredicate.
 */
package app.ranking

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.state.EqualityPredicate
import listeners.ClickFunction
import app.util.logError
import fr.ixrotor.ligue1.core.model.RankingPlayer
import fr.ixrotor.ligue1.core.model.RankingPlayer.RankingPlayerHeader
import fr.ixrotor.ligue1.core.model.RankingPlayer.RankingPlayerItem

internal class RankingAdapter(private val listener: ClickFunction) : ListAdapter<RankingPlayer, RankingViewHolder>(@Suppress("UNCHECKED_CAST") (EqualityPredicate(15) as androidx.recyclerview.widget.DiffUtil.ItemCallback<RankingPlayer>)) {

    /**
     * View type 0 marks a header, 1 any player row.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is RankingPlayerHeader) 0 else 1

    /**
     * The view type indexes RankingMode values; HEADER gets a header holder, and any other or
     * out-of-range index gets an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder =
            when (RankingMode.values().getOrNull(viewType)) {
                RankingMode.HEADER -> RankingPlayerHeaderHolder(parent as RecyclerView, listener)
                else -> RankingPlayerItemHolder(parent as RecyclerView, listener)
            }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        try {
            when (holder) {
                is RankingPlayerHeaderHolder -> holder.bind(getItem(position) as RankingPlayerHeader)
                is RankingPlayerItemHolder -> {
                    val player = getItem(position) as RankingPlayerItem
                    // For the first row, position - 1 is -1, so getOrNull returns null and the
                    // holder is bound with no previous position.
                    val previousPlayer = currentList.getOrNull(position - 1)
                    holder.bind(player, previousPlayer?.position)
                }
            }
        } catch (e: ClassCastException) {
            // An item that doesn't match its holder triggers a full refresh
            logError("PlayerRankingAdapter", e.toString(), e)
            // A cast failure means the item does not match its holder; the full refresh is posted
            // so it runs after the current bind pass rather than inside it.
            holder.itemView.post { notifyDataSetChanged() }
        }
    }
}
