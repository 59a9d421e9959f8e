/*
 * Shows a team's squad in a recycler laid out as a grid. onCreate inflates the layout, finds five
 * required child views, builds the binding from them, then wires the toolbar, adapter, divider and
 * span lookup. A TeamPlayersRenderer observes the view model's viewState. The first state is set
 * from the intent: a Team extra gives content or an empty error, a team id starts a fetch, and no
 * extra gives an error. The companion builds intents with the same keys onCreate reads.
 */
package fr.ixrotor.ligue1.ui.team.players

import app.adapter.CompositeListAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings as ViewLookup
import actions.ClickAction
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import coroutines.CoroutineUtils
import app.ui.binding.BottomSheetRatingBinding
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView
import app.support.DispatchLambda as ListInitializer
import listeners.ClickFunction
import app.core.state.ActivityCompanion
import observers.LiveDataObserver as ViewStateObserver
import app.core.state.BaseTrackedActivity
import app.core.state.Content
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import team.NewsHolder
import team.TeamPersonsFetcher
import team.TeamPlayersRenderer
import team.TeamPlayersSpanSizeLookup

class TeamPlayersActivity : BaseTrackedActivity() {
    override fun getScreenName(): String = "Equipe / Effectif"
    /**
     * Trackables are whatever the ListInitializer result holds, with null entries dropped.
     */
    override fun getTrackables(): List<Any> = ListInitializer(21, this).listResult().filterNotNull()

    /**
     * Assigned only in onCreate, after every required view is found, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetRatingBinding

    /**
     * Resolved lazily against this activity's viewModelStore, so the same NewsHolder instance
     * survives configuration changes while the activity is recreated.
     */
    private val viewModel: NewsHolder by ViewModelLazy(
        NewsHolder::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Built with the activity and attached to the recycler in onCreate.
     */
    private val adapter: CompositeListAdapter = CompositeListAdapter(
        1,
        ClickFunction(11, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_team_players, null, false)
        // Id of the view looked up last, reported when that view is missing from the layout
        var missingId = R.id.activity_team_players_error
        // Each lookup runs only if the previous one succeeded, and missingId moves on just before
        // it. For example, if the recycler is absent, missingId still holds
        // activity_team_players_recycler when the throw is reached.
        val errorView = ViewLookup.findChildViewById<LoadErrorView>(view, R.id.activity_team_players_error)
        if (errorView != null) {
            missingId = R.id.activity_team_players_progress_bar
            val progressView = ViewLookup.findChildViewById<LottieAnimationView>(
                view, R.id.activity_team_players_progress_bar
            )
            if (progressView != null) {
                missingId = R.id.activity_team_players_recycler
                val recyclerView = ViewLookup.findChildViewById<RecyclerView>(view, R.id.activity_team_players_recycler)
                if (recyclerView != null) {
                    missingId = R.id.activity_team_players_team_image
                    val teamImageView = ViewLookup.findChildViewById<ImageView>(
                        view, R.id.activity_team_players_team_image
                    )
                    if (teamImageView != null) {
                        missingId = R.id.activity_team_players_toolbar
                        val toolbarView = ViewLookup.findChildViewById<MaterialToolbar>(
                            view, R.id.activity_team_players_toolbar
                        )
                        if (toolbarView != null) {
                            // The root is cast to LinearLayout, so a layout whose root is another
                            // view type fails here with ClassCastException.
                            binding = BottomSheetRatingBinding(
                                view as LinearLayout, errorView, progressView, recyclerView,
                                teamImageView, toolbarView, 7
                            )
                            setContentView(binding.root as LinearLayout)

                            with(binding) {
                                (toolbar as MaterialToolbar).setNavigationOnClickListener(
                                    ClickAction(23, this@TeamPlayersActivity)
                                )
                                (recycler as RecyclerView).adapter = this@TeamPlayersActivity.adapter
                                (recycler as RecyclerView).addItemDecoration(
                                    DividerDecoration(this@TeamPlayersActivity, DividerDecoration.VERTICAL).apply {
                                        // getDrawable may return null, and then the decoration
                                        // keeps its default divider.
                                        ContextCompat.getDrawable(
                                            this@TeamPlayersActivity, R.drawable.divider_player_vertical
                                        )?.let {
                                            this.setDrawable(it)
                                        }
                                    })
                                ((recycler as RecyclerView).layoutManager as GridLayoutManager).spanSizeLookup =
                                    TeamPlayersSpanSizeLookup(this@TeamPlayersActivity)
                                // The span lookup set just above casts the recycler's existing
                                // layout manager to GridLayoutManager, so the layout must declare
                                // one. The observer is bound to this activity's lifecycle, so the
                                // renderer gets no updates once the activity is destroyed.
                                TeamPlayersRenderer(this, this@TeamPlayersActivity).apply {
                                    viewModel.viewState.observe(this@TeamPlayersActivity, ViewStateObserver(2, this))
                                }
                            }

                            val model = viewModel
                            // If the intent carries both extras, only the Team is used.
                            val team = intent?.getParcelableExtra<Team>("KEY_TEAM")
                            val teamId = intent?.getStringExtra("KEY_TEAM_ID")
                            val state = model.state
                            if (team != null) {
                                // A null person list and an empty one are treated the same. A Team
                                // whose persons is emptyList() leads to an EMPTY_ERROR state, not
                                // to empty content.
                                val persons = team.persons?.takeIf { it.isNotEmpty() }
                                val result: ViewState = if (persons != null) {
                                    Content(team to persons)
                                } else {
                                    Error(RepositoryException(ErrorType.EMPTY_ERROR))
                                }
                                state.update(result, false)
                            } else if (teamId != null) {
                                // LoadingState is published before the fetch starts, so the
                                // renderer shows progress first. The fetch runs in viewModelScope
                                // and is cancelled only when the view model is cleared. This block
                                // runs on every onCreate, including recreations, so a rotation
                                // publishes LoadingState again and launches another fetch.
                                state.update(LoadingState, false)
                                CoroutineUtils.launch(
                                    model.viewModelScope, null,
                                    TeamPersonsFetcher(model, teamId, false, null), 3
                                )
                            } else {
                                // Reached when the intent has neither extra.
                                state.update(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
                            }
                            // Returning here skips the throw below, which is reached only after a
                            // failed view lookup.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The keys "KEY_TEAM" and "KEY_TEAM_ID" must match the ones read in onCreate, so a rename has
     * to be made in both places.
     */
    companion object {
        @JvmField
        val launcher: ActivityCompanion = ActivityCompanion(19, 0)

        /** The players screen of a team. */
        @JvmStatic
        fun newIntent(context: android.content.Context, team: Team): android.content.Intent =
            android.content.Intent(context, TeamPlayersActivity::class.java).putExtra("KEY_TEAM", team)

        /** The players screen of a team known by its id (deep links). */
        @JvmStatic
        fun getIntent(context: android.content.Context, teamId: String): android.content.Intent =
            android.content.Intent(context, TeamPlayersActivity::class.java).putExtra("KEY_TEAM_ID", teamId)
    }
}
