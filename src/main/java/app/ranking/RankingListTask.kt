// The load of a player ranking as the block that RankingViewModel launches (app/ranking/RankingListCoroutine.kt).
package app.ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RankingListCoroutine(
    private val viewModel: RankingViewModel,
    private val type: RankingType,
    private val forceUpdate: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadRanking(viewModel, type, forceUpdate)
    }
}
