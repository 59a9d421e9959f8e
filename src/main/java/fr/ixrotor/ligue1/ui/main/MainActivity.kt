/*
 * Hosts the bottom-navigation shell and turns a stored pending deep link into a navigation
 * command. onCreate wires the bottom bar to the NavHostFragment's controller through a custom
 * listener, which consumes the one-shot initialTab when the matches item is selected. Commands
 * arriving on the view model's eventsFlow go to handleStateEvent, which either starts an activity
 * or arms initialTab through bindTeamTitle. On every resume, checkForPendingDeepLink reads the
 * PENDING_DEEP_LINK preference and removes it. It then maps the URI path to a NavigationCommand
 * and posts that command to viewModel.navigation.
 */
package fr.ixrotor.ligue1.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.core.state.BaseActivity
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.MediaType
import fr.ixrotor.ligue1.core.model.SummaryType
import fr.ixrotor.ligue1.databinding.ActivityMainBinding
import fr.ixrotor.ligue1.ui.match.MatchActivity
import fr.ixrotor.ligue1.ui.match.MatchActivity.Companion.MatchTabType
import fr.ixrotor.ligue1.ui.match.MultiplexActivity
import fr.ixrotor.ligue1.ui.match.`MultiplexActivity$Companion$MultiplexTabType` as MultiplexTabType
import fr.ixrotor.ligue1.ui.news.NewsActivity
import fr.ixrotor.ligue1.ui.player.PlayerActivity
import fr.ixrotor.ligue1.ui.series.SeriesActivity
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity
import fr.ixrotor.ligue1.ui.team.TeamActivity
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity
import fr.ixrotor.ligue1.ui.team.resultandcalendar.`TeamResultAndCalendarActivity$Companion$TabType` as TabType
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity
import main.MainViewModel
import main.NavigationCommand
import matchtabs.MatchesIndexTab as ChampionshipDayTab
import matchtabs.MatchesDefaultTab as CompetitionType
import matchtabs.MatchesRankingTab as RankingTab
import matchtabs.MatchesTabType as RankingTabType
import app.ranking.AssistsRankingType
import app.ranking.ClubRankingType
import app.ranking.GoalsRankingType
import storage.PreferencesHolder
import video.VideoActivity

class MainActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * One-shot tab for the matches screen: bindTeamTitle sets it, and the bottom-bar listener
     * clears it as soon as it uses it.
     */
    var initialTab: (() -> RankingTabType)? = null
    var tabDispatch: (() -> RankingTabType)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findFragmentById, because the navigation host container
        // lives inside it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHost = supportFragmentManager.findFragmentById(R.id.activity_main_fragment_container) as NavHostFragment
        val navController = navHost.navController
        // This installs a selection listener that the next call replaces, so the replacement must
        // call onNavDestinationSelected itself for ordinary items.
        NavigationUI.setupWithNavController(binding.activityMainBottomNavigation, navController)
        binding.activityMainBottomNavigation.setOnItemSelectedListener { item ->
            val tab = initialTab?.takeIf { item.itemId == R.id.main_menu_matches }?.also { initialTab = null }
            // With a pending tab, this navigates to the matches destination using arguments that
            // DispatchLambda(7, tab).buildArgs() builds, and reports the item as handled.
            // Otherwise it falls back to standard handling. The tab is cleared first, so a later
            // tap on matches navigates normally; tapping any other item leaves it pending.
            tab?.let { navHost.navController.navigate(item.itemId, app.support.DispatchLambda(7, it()).buildArgs()); true } ?: NavigationUI.onNavDestinationSelected(item, navHost.navController)
        }

        // -1 marks a missing extra. Setting selectedItemId runs the listener above, so this line
        // has to follow that listener's installation.
        intent?.getIntExtra("KEY_INITIAL_TAB_ID", -1)?.takeIf { it != -1 }?.let { binding.activityMainBottomNavigation.selectedItemId = it }

        // LiveData observation bound to this activity's lifecycle, so commands reach
        // handleStateEvent only while the activity is at least started.
        viewModel.eventsFlow.observe(this, this::handleStateEvent)
    }
    /**
     * Arms initialTab, then selects the matches item, so the bottom-bar listener opens matches on
     * that tab in a single step.
     */
    fun bindTeamTitle(initialTab: RankingTabType) {
        this.initialTab = { initialTab }
        binding.activityMainBottomNavigation.selectedItemId = R.id.main_menu_matches
    }

    /** Selects the destination's bottom-navigation item, which navigates to it (home's "all matches" button). */
    fun navigateTo(destination: navigation.MainDestination) {
        binding.activityMainBottomNavigation.selectedItemId = destination.menuItemId
    }

    /**
     * Only StartActivity and StartCompetition act here; Home, SummariesHome, Series,
     * StartGoalsVideo and any other command are ignored by this method.
     */
    private fun handleStateEvent(command: NavigationCommand) {
        when (command) {
            is NavigationCommand.StartActivity -> startActivity(command.intent)
            is NavigationCommand.StartCompetition -> bindTeamTitle(command.tab)
            else -> Unit
        }
    }

    /**
     * Runs on every resume, so a link stored while the activity was in the background is handled
     * on return; the notification token is sent first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendNotificationToken()
        checkForPendingDeepLink()
    }

    private fun checkForPendingDeepLink() {

        // Returns null when no link is stored, and then nothing happens.
        val deepLink = PreferencesHolder.sharedPref.getString(PENDING_DEEP_LINK, null)

        if (deepLink != null) {

            Log.i(TAG, "Pending Deep Link = $deepLink")
            // The key is removed before any parsing, so each stored link is acted on at most once.
            PreferencesHolder.sharedPref.edit().remove(PENDING_DEEP_LINK).apply()

            // For the path "/team/players/42", lastPathSegment is "42", the id passed to the
            // target screen.
            val uri = Uri.parse(deepLink)
            val path = uri.path
            val lastPathSegment = uri.lastPathSegment
            // A path such as "/" has no segments, so lastPathSegment is null and the link is
            // dropped silently.
            if (path == null || lastPathSegment == null) {

            } else {
                Log.d(TAG, "path = $path / lastPathSegment = $lastPathSegment")

                // The first matching branch wins: fixed paths use equality, and paths ending in an
                // id use prefixes. For example, "/games/championship_days/12" yields
                // StartCompetition(ChampionshipDayTab(12)). Any path matching no branch yields
                // null, and nothing is posted.
                val destination = if (path == "/home") NavigationCommand.Home
                else if (path.startsWith("/news/")) NavigationCommand.StartActivity(NewsActivity.getIntent(this, lastPathSegment))
                else if (path == "/games/today") NavigationCommand.StartCompetition(CompetitionType)
                else if (path.startsWith("/games/championship_days/")) NavigationCommand.StartCompetition(ChampionshipDayTab(lastPathSegment.toInt()))
                else if (path == "/games/rankings/teams_total") NavigationCommand.StartCompetition(RankingTab(ClubRankingType.x))
                else if (path == "/games/rankings/goals") NavigationCommand.StartCompetition(RankingTab(GoalsRankingType.x))
                else if (path == "/games/rankings/assists") NavigationCommand.StartCompetition(RankingTab(AssistsRankingType.x))

                else if (path.startsWith("/game/feed/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.LIVE
                    )
                )
                else if (path.startsWith("/game/important_events/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.IMPORTANT
                    )
                )
                else if (path.startsWith("/game/goals/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.GOALS
                    )
                )
                else if (path.startsWith("/game/compositions/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.COMPOSITIONS
                    )
                )
                else if (path.startsWith("/game/stats/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.STATS
                    )
                )
                else if (path.startsWith("/game/rankings/")) NavigationCommand.StartActivity(
                    MatchActivity.getIntent(
                        this,
                        lastPathSegment,
                        MatchTabType.RANKING
                    )
                )

                else if (path.startsWith("/multiplex/important_events/")) NavigationCommand.StartActivity(MultiplexActivity.getIntent(this, lastPathSegment, MultiplexTabType.IMPORTANT))
                else if (path.startsWith("/multiplex/goals/")) NavigationCommand.StartActivity(MultiplexActivity.getIntent(this, lastPathSegment, MultiplexTabType.GOALS))
                else if (path.startsWith("/multiplex/rankings/")) NavigationCommand.StartActivity(MultiplexActivity.getIntent(this, lastPathSegment, MultiplexTabType.RANKING))

                else if (path.startsWith("/team/videos/")) NavigationCommand.StartActivity(TeamVideosActivity.getIntent(this, lastPathSegment))
                else if (path.startsWith("/team/players/")) NavigationCommand.StartActivity(TeamPlayersActivity.getIntent(this, lastPathSegment))
                else if (path.startsWith("/team/results/")) NavigationCommand.StartActivity(TeamResultAndCalendarActivity.getIntent(this, lastPathSegment, TabType.RESULTS))
                else if (path.startsWith("/team/schedule/")) NavigationCommand.StartActivity(TeamResultAndCalendarActivity.getIntent(this, lastPathSegment, TabType.CALENDAR))
                // must be after the "sub items" or it is never possible to get the specific path (results, players, ...)
                else if (path.startsWith("/team/")) NavigationCommand.StartActivity(TeamActivity.getIntent(this, lastPathSegment))

                else if (path.startsWith("/person/")) {
                    // No getIntent helper is used here; the player id goes straight into the
                    // KEY_PLAYER_ID extra.
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("KEY_PLAYER_ID", lastPathSegment)
                    NavigationCommand.StartActivity(
                        intent
                    )
                }

                else if (path == "/summaries/home")
                    // Posted as a command for the view model to handle; handleStateEvent does not
                    // act on it.
                    NavigationCommand.SummariesHome
                else if (path.startsWith("/summaries/type/"))
                    // Picks the SummaryType whose apiName equals the last segment. An unknown name
                    // yields null, so nothing is posted.
                    SummaryType.values().firstOrNull { it.apiName == lastPathSegment }?.let {

                        // The cast makes the Parcelable overload of putExtra the one that is
                        // chosen.
                        val intent = Intent(this, SummariesActivity::class.java).putExtra("KEY_SUMMARY_TYPE", it as Parcelable)
                        NavigationCommand.StartActivity(
                            intent
                        )
                    }

                else if (path.startsWith("/summary/"))
                    // The id from the path opens VideoActivity in SUMMARY mode; "/episode/" below
                    // does the same in EPISODE mode.
                    NavigationCommand.StartActivity(VideoActivity.getIntent(this, lastPathSegment, MediaType.SUMMARY))

                else if (path.startsWith("/goals/championship_days/")) NavigationCommand.StartGoalsVideo(
                    lastPathSegment.toInt()
                )
                else if (path == "/series") NavigationCommand.Series
                else if (path.startsWith("/series/"))
                    // Plain "/series" fails this prefix test because it lacks the trailing slash,
                    // which is why the exact check above handles it.
                    NavigationCommand.StartActivity(SeriesActivity.getIntent(this, lastPathSegment))

                else if (path.startsWith("/episode/"))
                    NavigationCommand.StartActivity(VideoActivity.getIntent(this, lastPathSegment, MediaType.EPISODE))

                else null

                destination?.let {
                    // postValue hands the command to the main thread later. If several values are
                    // posted before delivery, only the last one arrives.
                    viewModel.navigation.postValue(destination)
                }
            }
        }

    }

    companion object {
        /**
         * Shared preference key that checkForPendingDeepLink reads and then clears.
         */
        const val PENDING_DEEP_LINK = "PENDING_DEEP_LINK"
        private const val TAG = "MainViewModel"
    }
}
