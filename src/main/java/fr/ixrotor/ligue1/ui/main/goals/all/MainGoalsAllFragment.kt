/*
 * Shows goal summaries for each championship day. The view binding exists only between
 * onViewCreated and onDestroyView, and the swipe-refresh listener and both observers each receive
 * that binding and this fragment. Every resume reloads the goals of the day picked in the selector
 * and allows the cache, while the error view's retry reloads without it. Tapping a summary opens
 * the video player.
 */
package fr.ixrotor.ligue1.ui.main.goals.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.base.BaseFragment
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.databinding.FragmentMainGoalsAllBinding
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity

class MainGoalsAllFragment : BaseFragment(R.layout.fragment_main_goals_all) {

    override val titleInfo: Pair<Class<out BaseFragment>, String> =
        MainGoalsAllFragment::class.java to "Buts / Journées"

    private val viewModel by viewModels<MainGoalsAllViewModel>()

    /**
     * The selector's currentIndex indexes this list in loadGoals; while the list is null or the
     * index is out of range, loadGoals falls back to the parameterless load.
     */
    var championshipDays: List<ChampionshipDayWithGoals>? = null

    private var binding: FragmentMainGoalsAllBinding? = null
    private val goalsAdapter = GoalsAllAdapter(::onSummaryClickListener)

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed; loadGoals then does
        // nothing until the next onViewCreated.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadGoals(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentMainGoalsAllBinding.bind(view)) {
            binding = this

            fragmentGoalsAllRecycler.adapter = goalsAdapter

            fragmentGoalsAllSwipeRefresh.setOnRefreshListener(GoalsAllRefreshListener(this@MainGoalsAllFragment, this))
            fragmentGoalsAllError.setDoOnRetry { loadGoals(hasCache = false) }

            viewModel.summaries.observe(viewLifecycleOwner, GoalsAllSummaryObserver(this, this@MainGoalsAllFragment))
            viewModel.state.observe(viewLifecycleOwner, GoalsAllStateObserver(this, this@MainGoalsAllFragment))
        }
    }

    private fun onSummaryClickListener(summary: Summary) {
        // No activity is started while the fragment is detached and context is null.
        context?.let { startActivity(VideoPlayerActivity.newIntent(it, summary)) }
    }

    fun loadGoals(hasCache: Boolean) {
        with(binding ?: return) {
            // Without a selected championship day, load everything from scratch
            when (val currentCD = championshipDays?.getOrNull(fragmentGoalsAllSelector.currentIndex)) {
                null -> viewModel.loadGoals()
                else -> viewModel.loadGoals(day = currentCD.championshipDay, hasCache = hasCache)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
