// Grid spans of TeamPlayersActivity's list: a section title takes the whole row, a player one cell.
package team

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity
import fr.ixrotor.ligue1.ui.team.players.TeamVerticalPlayersAdapter

class TeamPlayersSpanSizeLookup(private val activity: TeamPlayersActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // The list is looked up again on every call. Before the view exists, or while the layout
        // manager is not a grid, each item gets a span of one.
        val recycler = activity.findViewById<RecyclerView>(R.id.activity_team_players_recycler) ?: return 1
        val manager = recycler.layoutManager as? GridLayoutManager ?: return 1
        val type = recycler.adapter?.getItemViewType(position)
        // A SECTION item spans the whole row. With spanCount 3, for example, a title takes 3 cells
        // and each player 1, so three players share a row under it.
        return if (type == TeamVerticalPlayersAdapter.ViewType.SECTION.ordinal) manager.spanCount else 1
    }
}
