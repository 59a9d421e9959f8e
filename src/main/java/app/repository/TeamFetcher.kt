/*
 * Suspending callable that asks a TeamApi client for the one team matching its stored id.
 */
package app.repository

import app.api.TeamApi
import app.network.RequestHelper

class TeamFetcher(private val id: String) {
    suspend operator fun invoke() =
        RequestHelper.create(TeamApi::class.java).getTeam(id)
}
