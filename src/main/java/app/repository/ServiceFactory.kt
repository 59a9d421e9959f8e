// Other names that the repository files give the Retrofit service provider app.network.RequestHelper,
// the secured preferences holder AuthTokenStore and the billing repository.
package app.repository

import app.network.RequestHelper

typealias ServiceFactory = RequestHelper

typealias ApiClient = RequestHelper

typealias PreferencesHolder = AuthTokenStore

fun retrofit(): RequestHelper = RequestHelper

typealias BillingViewModel = BillingRepository
