/*
 * Outcomes of a billing flow: success, in progress, cancelled, or an error that carries its
 * RepositoryException.
 */
package fr.ixrotor.ligue1.core.model

sealed class BillingState {
    object BillingSuccess : BillingState()
    object BillingInProgress : BillingState()
    data class BillingError(val error: RepositoryException) : BillingState()
    object BillingCancel : BillingState()
}
