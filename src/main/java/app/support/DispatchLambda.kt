/*
 * Packs many small zero-argument callbacks into one class: invoke branches on kind, casts the
 * captured target to the type that branch needs, and either returns a value or performs a side
 * effect. Most kinds are handled by shared helpers: buildArgs makes argument bundles, listResult
 * wraps an intent extra or a connection's peer certificates in a list, and runAction empties or
 * toggles adapters or requests focus. Kind 4 builds a navigation controller for a NavHostFragment.
 * Each helper switches on kind again, so a kind works only if invoke and the helper send it to the
 * same branch. A target of the wrong type fails with ClassCastException.
 */
package app.support

import android.app.Activity
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment


import app.goals.GoalsAllFragment
import okhttp3.internal.connection.RealConnection as CertificateHolder
import app.goals2.MainGoalsFavoriteFragment
import components.DigitView as FocusableView
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.HomeNews
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment
import fr.ixrotor.ligue1.ui.main.series.MainSeriesFragment
import fr.ixrotor.ligue1.ui.main.summaries.MainSummariesFragment
import fr.ixrotor.ligue1.ui.news.NewsActivity
import fr.ixrotor.ligue1.ui.player.goals.PlayerGoalsActivity
import fr.ixrotor.ligue1.ui.series.SeriesActivity
import fr.ixrotor.ligue1.ui.settings.SettingsActivity
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity
import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity
import kotlin.jvm.functions.Function0 as ButtonClickHandler
import kotlin.jvm.internal.Lambda as LambdaBase
import matches.MatchesLivesFragment
import app.match.MatchesDaysFragment
import app.match2.MatchAdapter
import matchtabs.MatchesTabType as MainTabParcel
import androidx.navigation.NavInflater as NavGraphState
import androidx.navigation.NavController as NavHostController
import androidx.navigation.NavHostController as NavHostControllerImpl
import androidx.navigation.fragment.FragmentNavigator as DialogNavigatorFactory
import androidx.navigation.fragment.DialogFragmentNavigator as FragmentNavigatorFactory
import app.goals3.GoalsPopularFragment
import app.matchevents.VideoOrientationListener

import java.io.File
import java.security.cert.X509Certificate

// Several no-argument lambda bodies in one class: `kind` selects the body, `target` is the captured value.
class DispatchLambda(val kind: Int, val target: Any?) : LambdaBase<Any?>(0), ButtonClickHandler<Any?> {

    /**
     * Reached from invoke for kinds 6 and 7 only, but any kind other than 6 takes the tab branch.
     */
    fun buildArgs(): Bundle = when (kind) {
        6 -> {
            // Kind 6 allows a null day. The bundle is then returned empty, so no initial day is
            // set.
            val day = target as Int?
            val bundle = Bundle()
            if (day != null) {
                bundle.putInt("KEY_INITIAL_DAY", day)
            }
            bundle
        }
        else -> {
            // Every kind except 6 needs a non-null tab, because a plain cast of null to this
            // non-null type throws.
            val tab = target as MainTabParcel
            val bundle = Bundle()
            bundle.putParcelable("KEY_INITIAL_TAB", tab)
            bundle
        }
    }

    /**
     * Kinds 2 and 26 upward fall through to listResult's certificate branch, and kind 20 falls to
     * runAction's settings branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            // The target is a function producing a File. It is called on each invoke, so the
            // result is never cached here.
            val f = (target as () -> File)()
            f
        }
        1 -> runAction()
        3 -> run {
            val host = target as NavHostController
            // Builds a fresh inflater from the host's context and navigator provider, not the
            // controller's cached one.
            NavGraphState(host.context, host.navigatorProvider)
        }
        4 -> run {
            val navHost = target as NavHostFragment
            val context = navHost.context
                ?: error("NavController cannot be created before the fragment is attached")
            val controller: NavHostController = NavHostControllerImpl(context)

            // The lifecycle owner and view model store are set before any state is restored or a
            // graph is set.
            controller.setLifecycleOwner(navHost)

            val viewModelStore = navHost.viewModelStore
            var startGraphId = 0
            controller.setViewModelStore(viewModelStore)

            val context2 = navHost.requireContext()
            val fm2 = navHost.childFragmentManager
            val navigatorProvider = controller.navigatorProvider
            // Through the aliased imports, this registers the dialog-fragment navigator, which
            // needs no container id.
            navigatorProvider.addNavigator(FragmentNavigatorFactory(context2, fm2))

            val context3 = navHost.requireContext()
            val fm3 = navHost.childFragmentManager
            val targetViewId = navHost.id
            // An id of 0 or -1 means the fragment has no usable view id. The fixed container id is
            // used then. For example, id 0 gives R.id.nav_host_fragment_container.
            val containerId = if (targetViewId == 0 || targetViewId == -1) {
                R.id.nav_host_fragment_container
            } else targetViewId
            // Through the aliased imports, this registers the plain fragment navigator, which
            // swaps fragments inside containerId.
            navigatorProvider.addNavigator(DialogNavigatorFactory(context3, fm3, containerId))

            val navControllerState = navHost.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            // The saved back stack is restored before setGraph below, so setting the graph
            // rebuilds the saved stack rather than starting fresh.
            if (navControllerState != null) {
                navControllerState.classLoader = context.classLoader
                controller.restoreState(navControllerState)
            }

            navHost.savedStateRegistry
                .registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    { controller.saveState() ?: Bundle.EMPTY }
                )

            val graphIdState = navHost.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            var graphId = 0
            if (graphIdState != null) {
                // A restored graph id wins over the fragment's arguments.
                graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
            }

            navHost.savedStateRegistry
                .registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    { if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else Bundle.EMPTY }
                )

            var startDestinationArgs: Bundle? = null
            if (graphId != 0) {
                // Start destination arguments are not passed when the graph comes from saved
                // state.
                controller.setGraph(controller.navInflater.inflate(graphId), null)
            } else {
                val args = navHost.arguments
                if (args != null) {
                    startGraphId = args.getInt("android-support-nav:fragment:graphId")
                }
                if (args != null) {
                    startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                // If neither saved state nor arguments give a non-zero graph id, the controller is
                // returned with no graph set.
                if (startGraphId != 0) {
                    controller.setGraph(controller.navInflater.inflate(startGraphId), startDestinationArgs)
                }
            }
            controller
        }
        5 -> runAction()
        6 -> buildArgs()
        7 -> buildArgs()
        8 -> runAction()
        9 -> runAction()
        10 -> runAction()
        11 -> runAction()
        12 -> runAction()
        13 -> runAction()
        14 -> runAction()
        15 -> runAction()
        16 -> runAction()
        17 -> listResult()
        18 -> listResult()
        19 -> runAction()
        20 -> runAction()
        21 -> listResult()
        22 -> listResult()
        23 -> VideoOrientationListener(target as FullLandVideoPlayerActivity)
        24 -> VideoOrientationListener(target as FullVideoPlayerActivity)
        25 -> {
            // Returns the captured value unchanged.
            target
        }
        else -> listResult()
    }

    /**
     * Each listed branch yields zero or one element, depending on whether the extra or property is
     * null.
     */
    fun listResult(): List<*> = when (kind) {
        17 -> {
            val activity: Activity = target as NewsActivity
            val intent = activity.intent
            listOfNotNull(if (intent != null) intent.getParcelableExtra<HomeNews>("KEY_NEWS") else null)
        }
        18 -> {
            val activity = target as PlayerGoalsActivity
            listOfNotNull(activity.player)
        }
        21 -> {
            val activity: Activity = target as TeamPlayersActivity
            val intent = activity.intent
            listOfNotNull(if (intent != null) intent.getParcelableExtra<Team>("KEY_TEAM") else null)
        }
        22 -> {
            val activity: Activity = target as TeamVideosActivity
            val intent = activity.intent
            listOfNotNull(if (intent != null) intent.getParcelableExtra<Team>("KEY_TEAM") else null)
        }
        else -> {
            // The !! throws NullPointerException if the connection has no handshake.
            val handshake = (target as CertificateHolder).handshake()!!
            val certificates = handshake.peerCertificates
            val list = ArrayList<X509Certificate>(certificates.size)
            for (certificate in certificates) {
                // Each certificate is cast one by one, so a certificate that is not X509 throws
                // ClassCastException partway through.
                list.add(certificate as X509Certificate)
            }
            list
        }
    }

    fun runAction() {
        // One shared empty list serves every branch that clears an adapter.
        val empty = emptyList<Nothing>()
        when (kind) {
            1 -> {
                Unit
            }
            5 -> (target as FocusableView).requestFocus()
            8 -> (target as GoalsAllFragment).adapter.submitList(empty)
            9 -> (target as MainGoalsFavoriteFragment).adapter.submitList(empty)
            10 -> (target as GoalsPopularFragment).adapter.submitList(empty)
            11 -> (target as MainHomeFragment).adapter.updateItems(empty, empty, empty)
            12 -> (target as MatchesDaysFragment).adapter.submit(empty, null, null)
            13 -> (target as MatchesLivesFragment).adapter.setData(empty, empty)
            14 -> (target as MainSeriesFragment).adapter.setSeriesEpisodes(null, empty)
            15 -> (target as MainSummariesFragment).adapter.submitList(empty)
            16 -> {
                val adapter = target as MatchAdapter
                // Flips the collapsed flag. notifyDataSetChanged then redraws all rows, because
                // the flag affects every item.
                adapter.collapsed = !adapter.collapsed
                adapter.notifyDataSetChanged()
            }
            19 -> (target as SeriesActivity).adapter.setSeries(null)
            else -> (target as SettingsActivity).adapter.submitList(empty)
        }
    }
}
