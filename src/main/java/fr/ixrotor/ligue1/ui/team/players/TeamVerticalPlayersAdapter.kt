/*
 * Shows players and section headers in one list. Items are stored untyped: a Player becomes a
 * player row, and anything else becomes a header whose item is read as a string resource id. A
 * click on a player row goes to the callback passed at construction.
 */
package fr.ixrotor.ligue1.ui.team.players

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.main.ui.team.players.PlayerSectionViewHolder
import app.base.main.ui.team.players.PlayerViewHolder
import app.base.main.utils.AppUtils
import fr.ixrotor.ligue1.core.model.Player

class TeamVerticalPlayersAdapter(
    val onPlayerClicked: (Player) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Player objects and Int resource ids for headers. Nothing here notifies the adapter
     * when this list changes.
     */
    val items = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Player -> ViewType.PLAYER.ordinal
            else -> ViewType.SECTION.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // A header item that is not an Int, or a player row holding something else, throws
            // ClassCastException and is caught below.
            when (holder) {
                is PlayerViewHolder -> holder.bind(items[position] as Player)
                is PlayerSectionViewHolder -> holder.binding.title.setText(
                    holder.itemView.context.getString(items[position] as Int)
                )
            }
        } catch (e: ClassCastException) {
            // Item type does not match the holder: log it and rebind the whole list
            AppUtils.logWarning("TeamVerticalPlayersAdapter", e.toString(), e)
            // The rebind is posted, not called directly, because RecyclerView rejects data-change
            // notifications while it is binding.
            holder.itemView.post { notifyDataSetChanged() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (AppUtils.getOrNull(ViewType.values(), viewType)) {
            // Any view type that does not resolve to PLAYER gets a header holder.
            ViewType.PLAYER -> PlayerViewHolder(parent, onPlayerClicked)
            else -> PlayerSectionViewHolder(parent)
        }

    /**
     * Ordinals are the view type ints, so SECTION is 0 and PLAYER is 1.
     */
    enum class ViewType { SECTION, PLAYER }

    class PlayerDiffCallback(
        val oldItems: List<Any>,
        val newItems: List<Any>,
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        /**
         * Players with the same id are treated as the same row even if other fields differ, so
         * DiffUtil reports a change rather than a remove and insert. Headers match only when they
         * are equal.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return if (old is Player && new is Player) old.id == new.id else old == new
        }

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size
    }
}
