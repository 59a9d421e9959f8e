package app.match2

import formatting.ChampionshipDayFormatter

internal suspend fun MatchViewModel.pollMatchesJob(matchKey: String) {
    refreshMatches(matchKey, showLoader = true)
    // Runs until the coroutine is cancelled. pollDelayMs is reread on each pass, so refreshMatches
    // can change the interval.
    while (true) {
        ChampionshipDayFormatter.delay(pollDelayMs)
        refreshMatches(matchKey, showLoader = true)
    }
}
