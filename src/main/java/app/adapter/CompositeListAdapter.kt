/*
 * RecyclerView adapter with two fixed modes picked by the constructor's viewType: a series page
 * (series header, section-title resource id, then episodes) or a team list (section-title ids each
 * followed by players). All rows live in one untyped list, so each callback goes by the item's
 * class. getItemViewType maps a class to a type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts the item back. setSeries and setPlayers diff the new rows against the
 * old, swap the list, then dispatch the updates.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.ItemDiffCallback
import listeners.ClickFunction
import app.ui.holders.SectionBigViewHolder
import app.ui.holders.SeriesEpisodeViewHolder
import views.ViewFinder
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.Series
import fr.ixrotor.ligue1.ui.team.players.TeamVerticalPlayersAdapter
import androidx.recyclerview.widget.RecyclerView.Adapter as x0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as y1_2
import app.base.main.ui.team.players.PlayerViewHolder as PlayerHolder
import app.base.main.ui.team.players.PlayerSectionViewHolder as SectionHolder

class CompositeListAdapter(
    // 0 lists a series with its episodes, any other value lists team players
    private val viewType: Int,
    private val clickListener: ClickFunction?
) : x0_2<y1_2>() {

  private val items = mutableListOf<Any>()

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // Series mode maps Series to 0, an Int title to 1 and Episode to 2, and onCreateViewHolder
    // reads these as indexes into EpisodeHolder.values(); a series with two episodes gives types
    // 0, 1, 2, 2.
    return if (viewType == 0) {
      when (items[position]) {
        is Series -> 0
        is Int -> 1
        is Episode -> 2
        else -> -1
      }
    } else {
      // Every item that is not a Player, such as an Int title id, becomes a SECTION row.
      if (items[position] is Player) {
        TeamVerticalPlayersAdapter.ViewType.PLAYER.ordinal
      } else {
        TeamVerticalPlayersAdapter.ViewType.SECTION.ordinal
      }
    }
  }

  override fun onBindViewHolder(holder: y1_2, position: Int) {
    try {
      if (viewType == 0) {
        when (holder) {
          is SeriesHolder -> holder.bindSeries(items[position] as Series)
          is SectionBigViewHolder -> holder.setFormattedText(items[position] as Int)
          is SeriesEpisodeViewHolder -> holder.bindEpisode(items[position] as Episode)
        }
      } else {
        when (holder) {
          is PlayerHolder -> holder.bind(items[position] as Player)
          is SectionHolder -> holder.binding.title.text =
              holder.itemView.context.getString(items[position] as Int)
        }
      }
    } catch (e: ClassCastException) {
      // The log tag follows the mode so errors from each list can be told apart.
      if (viewType == 0) {
        ViewFinder.logError("SeriesAdapter", e.toString(), e)
      } else {
        ViewFinder.logError("TeamVerticalPlayersAdapter", e.toString(), e)
      }
      // The refresh is posted so it runs after the current bind pass rather than inside it, then
      // rebinds every row from the current items.
      holder.itemView.post { notifyDataSetChanged() }
    }
  }

  override fun onCreateViewHolder(group: android.view.ViewGroup, viewType: Int): y1_2 { val parent = group as RecyclerView
    if (this.viewType == 0) {
      return when (EpisodeHolder.values()[viewType]) {
        EpisodeHolder.HOME -> SeriesHolder(parent)
        EpisodeHolder.TITLE -> SectionBigViewHolder(parent)
        EpisodeHolder.ITEM -> SeriesEpisodeViewHolder(parent, clickListener)
      }
    } else {
      // getOrNull sends an out-of-range type to SectionHolder instead of throwing.
      return if (TeamVerticalPlayersAdapter.ViewType.values().getOrNull(viewType) == TeamVerticalPlayersAdapter.ViewType.PLAYER) {
        PlayerHolder(parent, clickListener)
      } else {
        SectionHolder(parent)
      }
    }
  }

  fun setSeries(series: Series?) {
    // A null series leaves newItems empty, so the adapter is cleared.
    val newItems = arrayListOf<Any>().apply {
      series?.let {
        add(it)
        add(R.string.series_episode_section_title)
        addAll(it.episodes.orEmpty())
      }
    }
    // The diff must be computed against the old items before they are replaced.
    val diffResult = ViewFinder.calculateDiff(ItemDiffCallback(items, newItems, 5))

    items.clear()
    items.addAll(newItems)
    // Updates are dispatched only after items holds the new rows, so the positions RecyclerView
    // asks for match the new list.
    diffResult.dispatchUpdatesTo(this)

  }

  /** Team players mode: section titles (string resource ids) each followed by that section's players. */
  fun setPlayers(players: List<Any>) {
    // The copy keeps later changes to the caller's list out of items.
    val newItems = ArrayList(players)
    val diffResult = ViewFinder.calculateDiff(ItemDiffCallback(items, newItems, 5))
    items.clear()
    items.addAll(newItems)
    diffResult.dispatchUpdatesTo(this)
  }
}
