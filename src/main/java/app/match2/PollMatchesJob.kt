/*
 * Refreshes matchKey at once, then after each pollDelayMs, which each refresh may change.
 */
package app.match2

import kotlinx.coroutines.delay

internal suspend fun MatchViewModel.pollMatchesJob(matchKey: String) {
    refreshMatches(matchKey, showLoader = true)
    while (true) {
        delay(pollDelayMs)
        refreshMatches(matchKey, showLoader = true)
    }
}
