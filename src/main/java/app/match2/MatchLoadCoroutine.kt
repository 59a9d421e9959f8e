/*
 * Suspends while the view model's refreshMatches runs for one match id, passing false.
 */
package app.match2

suspend fun matchLoadCoroutine(viewModel : MatchViewModel, matchId : String) {
    viewModel.refreshMatches(matchId, false)
}
