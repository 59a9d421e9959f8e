// The load of the liked goals as the block that MainGoalsFavoriteFragment launches (app/goals2/FavoriteGoalLoader.kt).
package app.goals2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteGoalLoader(
    private val viewModel: MainGoalsViewModel,
    private val noContentError: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFavoriteGoals(noContentError)
    }
}
