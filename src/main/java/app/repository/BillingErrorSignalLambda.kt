package app.repository

import fr.ixrotor.ligue1.core.model.BillingState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

/**
 * Emet un signal d'erreur du BillingClient
 * @param errorViewModel le viewmodel à inclure dans la lambda
 */
suspend fun billingErrorSignalLambda(errorViewModel: BillingViewModel) {
    // Any failure is collapsed into UNKNOWN_ERROR before being pushed to the SKU details
    // observers.
    errorViewModel.skuDetailsState.value = BillingState.BillingError(
        RepositoryException(ErrorType.UNKNOWN_ERROR)
    )
}
