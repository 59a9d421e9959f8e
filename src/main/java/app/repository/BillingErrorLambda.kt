package app.repository

import fr.ixrotor.ligue1.core.model.BillingState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

/**
 * Emet un signal d'erreur du BillingClient
 * @param errorViewModel le viewmodel à inclure dans la lambda
 */
suspend fun billingErrorLambda(errorViewModel: BillingViewModel) {
    // Every billing failure is reported as UNKNOWN_ERROR, so observers never see the underlying
    // cause.
    errorViewModel.skuDetailsState.value = BillingState.BillingError(
        RepositoryException(ErrorType.UNKNOWN_ERROR)
    )
}
