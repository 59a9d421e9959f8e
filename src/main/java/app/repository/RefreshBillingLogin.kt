/*
 * Handles an already-owned purchase by refreshing the login, then publishes success or an error to
 * the view model's billing state.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.BillingState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun refreshBillingLogin(viewModel: BillingViewModel) {
    run {
        Log.w("BillingRepository", "ITEM_ALREADY_OWNED -> refreshLogin")
        val refreshed = LoginRepository.refreshLogin()
        // A false result becomes a BillingError wrapping UNKNOWN_ERROR, and any exception thrown
        // by refreshLogin is not caught here.
        if (refreshed) {
            viewModel.skuDetailsState.value =
                BillingState.BillingSuccess
        } else {
            viewModel.skuDetailsState.value =
                BillingState.BillingError(RepositoryException(ErrorType.UNKNOWN_ERROR))
        }
    }
}
