/*
 * Builds a RankingApi client and requests the total team ranking, returned untyped.
 */
package app.repository

import app.api.RankingApi

suspend fun rankingTeamsApiCall(): Any? {
    return ServiceFactory.client().create(RankingApi::class.java).getTotalTeamRanking()
}
