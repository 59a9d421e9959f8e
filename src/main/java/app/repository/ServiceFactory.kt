// Other names that the repository files give the Retrofit service provider app.network.RequestHelper.
package app.repository

import app.network.RequestHelper

typealias ServiceFactory = RequestHelper

typealias ApiClient = RequestHelper

typealias PreferencesHolder = AuthTokenStore

fun retrofit(): RequestHelper = RequestHelper
