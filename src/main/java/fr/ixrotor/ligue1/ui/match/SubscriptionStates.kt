// Shows a match's notification state from MatchViewModel2.stateView on the subscription button.
package fr.ixrotor.ligue1.ui.match

import app.core.state.Content
import fr.ixrotor.ligue1.core.model.SubscriptionState
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView

/** A Content state shows its SubscriptionState; loading and errors leave the button as it is. */
fun SubscriptionImageView.setState(state: Any?) {
    ((state as? Content)?.content as? SubscriptionState)?.let { setSubscriptionState(it) }
}
