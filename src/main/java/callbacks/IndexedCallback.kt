// The subscription screen's map of the billing connection flag (kind 16): once connected, loads the premium plan into mediatorState.
package callbacks

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.Error
import app.core.state.LoadingState
import app.fetch.SubscriptionViewModel
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.launch

class IndexedCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(connected: Any?): Any? {
        val model = target as SubscriptionViewModel
        if (connected == true) {
            model.viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                (model.mediatorState as MediatorLiveData<Any?>).value =
                    try {
                        Content(model.billingManager.getPremiumPurchasable())
                    } catch (e: RepositoryException) {
                        Error(e)
                    }
            }
        }
        // Loading until the plan is there (or while billing reconnects).
        return LoadingState
    }
}
