// The load of a team ranking as the block that RankingViewModel2 launches (app/ranking/RankingTypeCoroutine.kt).
package app.ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RankingTypeCoroutine(
    private val viewModel: RankingViewModel2,
    private val type: GeneralRankingType,
    private val forceUpdate: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadRankingType(viewModel, type, forceUpdate)
    }
}
