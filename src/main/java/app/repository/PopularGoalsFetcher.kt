/*
 * Suspending callable that requests the best goals from a GoalsApi client.
 */
package app.repository

import app.api.GoalsApi
import app.network.RequestHelper

class PopularGoalsFetcher {
    suspend operator fun invoke() =
        RequestHelper.create(GoalsApi::class.java).getBestGoals()
}
