/*
 * Publishes BillingSuccess to the view model's SKU details state.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.BillingState

fun setBillingSuccess(viewModel: BillingViewModel) {
    viewModel.skuDetailsState.value =
        BillingState.BillingSuccess
}
