// View model of SplashActivity: holds where the start checks send the user, and the billing client they wait on.
package ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import app.repository.BillingRepository
import app.ui.click.HomeRouter
import app.ui.click.SplashDestination
import kotlinx.coroutines.flow.FlowCollector

class SplashViewModel(application: Application) : AndroidViewModel(application), HomeRouter {

    /** The destination of the start checks, observed by SplashActivity. */
    @JvmField
    val destination = n0_2<SplashDestination>()

    override val navigator = FlowCollector<SplashDestination> { destination.postValue(it) }

    override val billing = BillingRepository(application, viewModelScope)

    override fun onCleared() {
        billing.billingClient.endConnection()
    }
}
