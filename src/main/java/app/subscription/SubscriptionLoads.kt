// The subscription loads of SubscriptionViewModel in the call form it uses
// (app/subscription/SubscriptionStateLoader.kt, SubscriptionByIdLoader.kt).
package app.subscription

/** Whether the user follows the team with the given id, into subscriptionState. */
class SubscriptionStateLoader(private val viewModel: SubscriptionViewModel, private val query: String) {
    suspend fun invoke() = loadSubscriptionState(viewModel, query)
}

/** The same, by id, into refreshState. */
class SubscriptionByIdLoader(
    private val viewModel: SubscriptionViewModel,
    private val teamId: String,
    private val silently: Boolean
) {
    suspend fun invoke() = loadSubscriptionById(viewModel, teamId, silently)
}
