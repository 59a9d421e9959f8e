package app.support

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.s1_2
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.internal.measurement.h3_2

import app.goals.GoalsAllFragment
import connections.CertificateHolder
import containers.EmptyItemList
import containers.NavBackStackList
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
import functions.ButtonClickHandler
import iterables.Iterables
import lambdas.LambdaBase
import matches.MatchesLivesFragment
import app.match.MatchesDaysFragment
import app.match2.MatchAdapter
import matchtabs.MainTabParcel
import navigation.NavBackStackEntryState
import navigation.NavGraphState
import navigation.NavHostController
import navigation.NavHostControllerImpl
import navigation.NavViewModel
import navigators.DialogNavigatorFactory
import navigators.FragmentNavigatorFactory
import app.goals3.GoalsPopularFragment
import utils.EventNames
import app.matchevents.VideoOrientationListener

import java.io.File
import java.security.cert.X509Certificate

// Several no-argument lambda bodies in one class: `kind` selects the body, `target` is the captured value.
class DispatchLambda(val kind: Int, val target: Any?) : LambdaBase(0), ButtonClickHandler {

    /**
     * Kind 6 expects a nullable Int. With null, the bundle is returned empty and has no initial
     * day. Every other kind expects a MainTabParcel.
     */
    fun buildArgs(): Bundle = when (kind) {
        6 -> {
            val day = target as Int?
            val bundle = Bundle()
            if (day != null) {
                bundle.putInt("KEY_INITIAL_DAY", day)
            }
            bundle
        }
        else -> {
            val tab = target as MainTabParcel
            val bundle = Bundle()
            bundle.putParcelable("KEY_INITIAL_TAB", tab)
            bundle
        }
    }

    /**
     * Dispatches on kind. Kinds 6 and 7 build a Bundle. Kinds 17, 18, 21 and 22, and any kind not
     * listed, build a list. Kinds 23 and 24 build a listener, and kind 25 returns the captured
     * value itself. All other kinds run a side effect and return Unit.
     */
    override fun createResult(): Any? = when (kind) {
        0 -> run {
            val f = (target as DataStoreHolder).pathProvider.createResult() as File
            val path = f.absolutePath
            // The contains check and the add sit under one lock, so two threads cannot both
            // register the same path. A second registration of an already active path throws
            // instead of sharing the file.
            synchronized(DataStoreHolder.lock) {
                val activeFiles = DataStoreHolder.activeFiles
                if (activeFiles.contains(path)) {
                    error("There are multiple DataStores active for the same file: $f. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                }
                activeFiles.add(path)
            }
            f
        }
        1 -> runAction()
        2 -> h3_2.e(target as s1_2)
        3 -> run {
            val host = target as NavHostController
            NavGraphState(host.context, host.navigatorProvider)
        }
        4 -> run {
            val navHost = target as NavHostFragment
            val context = navHost.context
                ?: error("NavController cannot be created before the fragment is attached")
            val controller: NavHostController = NavHostControllerImpl(context)

            // Moves the lifecycle observer from the previous host to this fragment, so only one
            // lifecycle drives the controller.
            if (navHost != controller.host) {
                val previousHost = controller.host
                val observer = controller.lifecycleObserver
                previousHost?.lifecycle?.removeObserver(observer)
                controller.host = navHost
                navHost.lifecycle.addObserver(observer)
            }

            val viewModelStore = navHost.viewModelStore
            val currentViewModel = controller.viewModel
            val factory = NavViewModel.FACTORY
            var startGraphId = 0
            // The ViewModel can only be replaced while the back stack is empty. Otherwise this
            // throws, because existing entries would keep the old store.
            if (currentViewModel != (com.facebook.x_2(viewModelStore, factory, 0).q(NavViewModel::class.java) as NavViewModel)) {
                if (!controller.backQueue.isEmpty()) {
                    error("ViewModelStore should be set before setGraph call")
                }
                controller.viewModel = com.facebook.x_2(viewModelStore, factory, 0).q(NavViewModel::class.java) as NavViewModel
            }

            val context2 = navHost.requireContext()
            val fm2 = navHost.childFragmentManager
            val navigatorProvider = controller.navigatorProvider
            navigatorProvider.addNavigator(FragmentNavigatorFactory(context2, fm2))

            val context3 = navHost.requireContext()
            val fm3 = navHost.childFragmentManager
            val targetViewId = navHost.id
            // An id of 0 or -1 means the fragment has no usable id, so the fixed container id is
            // used instead.
            val containerId = if (targetViewId == 0 || targetViewId == -1) {
                R.id.nav_host_fragment_container
            } else targetViewId
            navigatorProvider.addNavigator(DialogNavigatorFactory(context3, fm3, containerId))

            // The saved state is read before the providers are registered below. It is null on
            // first creation, and once consumed it cannot be read again for this key.
            val navControllerState = navHost.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navControllerState != null) {
                // The class loader must be set before any parcelable array is read from this
                // bundle.
                navControllerState.classLoader = context.classLoader
                controller.navigatorStateToRestore = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                controller.backStackToRestore = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.backStackStates
                backStackStates.clear()
                val backStackDestIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids are paired with destinations by position, so both lists must be present and
                // at least as long as backStackDestIds.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        controller.backStackMap.put(destId, backStackIds.get(index))
                        index++
                    }
                }
                val backStackStateIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStateIds != null) {
                    for (id in backStackStateIds) {
                        val parcelables = navControllerState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                        if (parcelables != null) {
                            val states = NavBackStackList(parcelables.size)
                            for (parcelable in parcelables) {
                                states.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(id, states)
                        }
                    }
                }
                controller.deepLinkHandled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }

            navHost.savedStateRegistry
                .registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.d_2(3, controller)
                )

            val graphIdState = navHost.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphIdState != null) {
                navHost.graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
            }

            navHost.savedStateRegistry
                .registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.d_2(4, navHost)
                )

            // A graph id restored from saved state wins over the arguments, and then it is set
            // without start arguments. If both ids are 0, no graph is set.
            val graphId = navHost.graphId
            var startDestinationArgs: Bundle? = null
            if (graphId != 0) {
                controller.setGraph((controller.navInflater.value as NavGraphState).inflate(graphId), null)
            } else {
                val args = navHost.arguments
                if (args != null) {
                    startGraphId = args.getInt("android-support-nav:fragment:graphId")
                }
                if (args != null) {
                    startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (startGraphId != 0) {
                    controller.setGraph((controller.navInflater.value as NavGraphState).inflate(startGraphId), startDestinationArgs)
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
        // Kind 25 returns the captured value unchanged, including null.
        25 -> {
            target
        }
        else -> listResult()
    }

    fun listResult(): List<*> = when (kind) {
        17 -> {
            val activity: Activity = target as NewsActivity
            val intent = activity.intent
            // A missing intent or a missing extra both pass null, which leaves the resulting list
            // contents to EventNames.listOfItem.
            EventNames.listOfItem(if (intent != null) intent.getParcelableExtra<HomeNews>("KEY_NEWS") else null)
        }
        18 -> {
            val activity = target as PlayerGoalsActivity
            EventNames.listOfItem(activity.player())
        }
        21 -> {
            val activity: Activity = target as TeamPlayersActivity
            val intent = activity.intent
            EventNames.listOfItem(if (intent != null) intent.getParcelableExtra<Team>("KEY_TEAM") else null)
        }
        22 -> {
            val activity: Activity = target as TeamVideosActivity
            val intent = activity.intent
            EventNames.listOfItem(if (intent != null) intent.getParcelableExtra<Team>("KEY_TEAM") else null)
        }
        else -> {
            // Throws if no handshake is present. Every peer certificate is cast to
            // X509Certificate, so any other type fails with ClassCastException.
            val handshake = (target as CertificateHolder).handshake!!
            val certificates = handshake.peerCertificates()
            // The list is presized from the certificate count to avoid regrowth while copying.
            val list = ArrayList<X509Certificate>(Iterables.sizeOrDefault(certificates))
            for (certificate in certificates) {
                list.add(certificate as X509Certificate)
            }
            list
        }
    }

    /**
     * Kinds 8 to 15, 19 and the default hand empty data to an adapter. The default case expects a
     * SettingsActivity.
     */
    fun runAction() {
        val empty = EmptyItemList.INSTANCE
        when (kind) {
            1 -> {
                (target as androidx.lifecycle.j_2).m = null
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
                // The flag is flipped before refresh, so the refresh draws the new state. Each
                // call toggles it, so two calls restore the original state.
                adapter.collapsed = !adapter.collapsed
                adapter.notifyDataSetChanged()
            }
            19 -> (target as SeriesActivity).adapter.setSeries(null)
            else -> (target as SettingsActivity).adapter.submitList(empty)
        }
    }
}
