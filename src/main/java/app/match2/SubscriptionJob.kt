/*
 * Loads the team's match once with filtering turned off.
 */
package app.match2

internal suspend fun MatchViewModel2.subscriptionJob(teamId: String) = loadMatch(teamId, filtered = false)
