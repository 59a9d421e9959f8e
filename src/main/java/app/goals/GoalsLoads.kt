// The goals loads of GoalsAllFragment as the blocks they launch (app/goals/LoadSeasonState.kt, LoadGoalsForDay.kt).
package app.goals

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The championship days that have goals. */
class LoadChampionshipDays(
    private val viewModel: GoalsAllViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.LoadSeasonState(viewModel)
    }
}

/** The goals of one championship day. */
class LoadGoalsForDay(
    private val viewModel: GoalsAllViewModel,
    private val day: Int,
    private val resetIndex: Boolean,
    private val keepExisting: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.LoadGoalsForDay(viewModel, day, resetIndex, keepExisting)
    }
}
