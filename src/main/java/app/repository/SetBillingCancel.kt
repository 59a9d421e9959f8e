/*
 * Publishes BillingCancel to the view model's SKU details state.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.BillingState

fun setBillingCancel(viewModel: BillingViewModel) {
    viewModel.skuDetailsState.value =
        BillingState.BillingCancel
}
