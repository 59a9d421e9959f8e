// The parts MainGoalsAllFragment names: its view model (app.goals.GoalsAllViewModel with the season and day loads of
// app/goals/GoalsLoads.kt), the goals list (app.goals.GoalsAdapter), the pull-to-refresh listener and the two state observers.
package fr.ixrotor.ligue1.ui.main.goals.all

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.championship.ChampionshipDayFormatter
import app.core.state.ContentLiveData
import app.core.state.LoadingState
import app.core.state.ViewState
import app.goals.GoalsAdapter
import app.goals.LoadChampionshipDays
import app.ui.callback.TeamPickerItem
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals
import fr.ixrotor.ligue1.core.model.GoalsForDay
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.databinding.FragmentMainGoalsAllBinding
import kotlinx.coroutines.launch

typealias MainGoalsAllViewModel = app.goals.GoalsAllViewModel

/** The selected day's goals: Content(Pair(GoalsForDay, scroll to top)). */
val MainGoalsAllViewModel.summaries: ContentLiveData<*> get() = dayState

/** The championship days that have goals, loaded again from the start. */
fun MainGoalsAllViewModel.loadGoals() {
    stateSource.setFiltered(LoadingState, false)
    viewModelScope.launch(block = LoadChampionshipDays(this, null))
}

/** One day's goals; [hasCache] keeps the shown list while it reloads. */
fun MainGoalsAllViewModel.loadGoals(day: Int, hasCache: Boolean) = selectDay(day, hasCache)

/** The goals list of one day: a header summary, the section title, then the goals. */
fun GoalsAllAdapter(onSummaryClicked: (Summary) -> Unit): GoalsAdapter = GoalsAdapter(onSummaryClicked)

/** Pull to refresh reloads the selected day without its cache. */
class GoalsAllRefreshListener(
    private val fragment: MainGoalsAllFragment,
    private val binding: FragmentMainGoalsAllBinding
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.fragmentGoalsAllSwipeRefresh.isRefreshing = false
        fragment.loadGoals(false)
    }
}

/** The championship days' state: fills the day selector, preselecting the "KEY_INITIAL_DAY" argument. */
class GoalsAllStateObserver(
    private val binding: FragmentMainGoalsAllBinding,
    private val fragment: MainGoalsAllFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as? ViewState ?: return
        ViewState.applyToGroup(state, binding.fragmentGoalsAllSelector, binding.fragmentGoalsAllProgressBar, binding.fragmentGoalsAllError) { content ->
            @Suppress("UNCHECKED_CAST")
            val days = content as List<ChampionshipDayWithGoals>
            fragment.championshipDays = days
            val context = fragment.context ?: return@applyToGroup Unit
            val items = ArrayList(days.map { TeamPickerItem(ChampionshipDayFormatter.format(context, it.championshipDay), null) })
            val initialDay = fragment.arguments?.getInt("KEY_INITIAL_DAY")
            val initialIndex = days.indexOfFirst { it.championshipDay == initialDay }.takeIf { it != -1 } ?: 0
            with(binding.fragmentGoalsAllSelector) {
                this.items = items
                selectionListener = { index: Int ->
                    fragment.championshipDays?.getOrNull(index)?.let {
                        ViewModelProvider(fragment)[MainGoalsAllViewModel::class.java].loadGoals(day = it.championshipDay, hasCache = false)
                    }
                    Unit
                }
                loop = false
                updateSelection(initialIndex, true)
                initialized = true
            }
            Unit
        }
    }
}

/** The selected day's state: the goals into the list, back at its top when the day changed. */
class GoalsAllSummaryObserver(
    private val binding: FragmentMainGoalsAllBinding,
    private val fragment: MainGoalsAllFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as? ViewState ?: return
        state.renderNoViews(binding.fragmentGoalsAllProgressBar, binding.fragmentGoalsAllError, {
            (binding.fragmentGoalsAllRecycler.adapter as GoalsAdapter).submitList(emptyList())
            Unit
        }) { content ->
            val (goalsForDay, dayChanged) = content as Pair<*, *>
            goalsForDay as GoalsForDay
            val adapter = binding.fragmentGoalsAllRecycler.adapter as GoalsAdapter
            adapter.loading = goalsForDay.header != null
            val items = ArrayList<Any>()
            goalsForDay.header?.let { items.add(it) }
            items.add(R.string.goals_all)
            items.addAll(goalsForDay.goals)
            adapter.submitList(items)
            if (dayChanged == true) binding.fragmentGoalsAllRecycler.post { binding.fragmentGoalsAllRecycler.scrollToPosition(0) }
            fragment.X(goalsForDay)
            Unit
        }
    }
}
