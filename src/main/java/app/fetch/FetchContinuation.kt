/*
 * Asks the billing repository for the premium purchasable and publishes it to the callback as
 * Content, or as Error when a RepositoryException is thrown.
 */
package app.fetch

import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.repository.BillingRepository
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun fetch(
        callback: ContentLiveData<*>,
        repository: BillingRepository
) {
    val state = try {
        val available = repository.getPremiumPurchasable()
        Content(available)
    } catch (e: RepositoryException) {
        Error(e)
    }
    // The second argument is fixed at false here, while the ranking loaders pass their forceUpdate
    // flag.
    callback.setFiltered(state, false)
}
