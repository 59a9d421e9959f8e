/*
 * Loads the match for teamId at once, then again every refreshDelay until cancelled.
 */
package app.match2

import kotlinx.coroutines.delay

internal suspend fun MatchViewModel2.pollEventsJob(teamId: String) {
    loadMatch(teamId, filtered = true)
    while (true) {
        delay(refreshDelay)
        loadMatch(teamId, filtered = true)
    }
}
