// View model of PaywallFreePeriodFragment: the premium plan with its free period, from Play Billing (BillingRepository).
package app.base.main.ui.paywall.freeperiod

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import app.repository.BillingRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.launch

class PaywallFreePeriodViewModel(app: Application) : AndroidViewModel(app) {

    private val billing = BillingRepository(app, viewModelScope)

    /** State of the screen: Loading, then Content(Purchasable) or Error. */
    val state = ContentLiveData<ViewState>()

    fun load() {
        state.setFiltered(LoadingState, false)
        viewModelScope.launch {
            state.setFiltered(
                try {
                    Content(billing.getPremiumPurchasable())
                } catch (e: RepositoryException) {
                    Error(e)
                },
                false
            )
        }
    }

    override fun onCleared() {
        billing.billingClient.endConnection()
    }
}
