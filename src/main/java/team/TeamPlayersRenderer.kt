// Shows the state of TeamPlayersActivity: progress and error views, then the team (name, logo) and its players by position.
package team

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CompositeListAdapter
import app.core.state.ViewState
import app.ui.binding.BottomSheetRatingBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt
import fr.ixrotor.ligue1.core.model.FormattedImgUrl
import fr.ixrotor.ligue1.core.model.ImageSize
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.PlayerPosition
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity

class TeamPlayersRenderer(
    private val binding: BottomSheetRatingBinding,
    private val activity: TeamPlayersActivity
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // Null or any value that is not a ViewState is ignored, and nothing is redrawn for it.
        val viewState = state as? ViewState ?: return
        // No error callback is passed. The content lambda casts without checking, so content that
        // is not a Pair throws ClassCastException, and a first element that is not a Team fails
        // when show reads it.
        viewState.renderNoViews(binding.progressBar as LottieAnimationView, binding.errorView as LoadErrorView, null) { content ->
            @Suppress("UNCHECKED_CAST")
            val teamPersons = content as Pair<Team, List<Player>>
            show(teamPersons.first, teamPersons.second)
            Unit
        }
    }

    private fun show(team: Team, persons: List<Player>) {
        (binding.toolbar as MaterialToolbar).title = team.name
        FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(activity), FormattedImgUrl(team.imageUrl, ImageSize.H40))
            .into(binding.fourthView as ImageView)
        // One section per position, in the positions' order: its title (a string resource id), then its players.
        val items = ArrayList<Any>()
        // Sections follow PlayerPosition's declaration order, and positions without players are
        // skipped. For example, two players at the first position and one at the third give
        // [title1, p1, p2, title3, p3].
        PlayerPosition.values().forEach { position ->
            val players = persons.filter { it.position == position }
            if (players.isNotEmpty()) {
                // The section title goes into the list as an Int resource id, next to the Player
                // objects. The adapter therefore receives mixed item types in one list.
                items.add(position.textResId)
                items.addAll(players)
            }
        }
        ((binding.recycler as RecyclerView).adapter as CompositeListAdapter).setPlayers(items)
    }
}
