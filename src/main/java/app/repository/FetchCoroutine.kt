/*
 * Suspend function that requests the goals ranking from RankingApi on each invoke.
 */
package app.repository

import app.api.RankingApi

class FetchCoroutine : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ServiceFactory.client().create(RankingApi::class.java).getGoalsRanking()
    }
}
