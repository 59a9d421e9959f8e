/*
 * Holds the current user plus the dispatchers and mutex that the UserRepository extension
 * functions share. It offers account operations: checking a user by phone, team changes, premium
 * activation, account deletion and session reset. Network steps go through RepositoryCall helpers
 * on the IO dispatcher, while other steps switch to Dispatchers.Default.
 */
package app.repository

import android.util.Log
import app.api.UserApi
import app.network.RepositoryCall
import app.network.RequestHelper
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPremiumSubscriptionActivation
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResultWithoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object UserRepository : RepositoryCall() {
    @JvmField
    var currentUser: User? = null
    val defaultDispatcher = Dispatchers.Default
    val ioDispatcher = Dispatchers.IO
    val mutex = Mutex()
    /**
     * lock and internalMutex return the same Mutex instance as mutex, so locking through any one
     * of them locks all three.
     */
    val lock get() = mutex
    val internalMutex get() = mutex
    val user get() = currentUser
    val instance get() = this
    val dispatcher = Dispatchers.IO
    /**
     * dispatcher, errorHandler and updateContext are all Dispatchers.IO, the same as ioDispatcher.
     */
    val errorHandler = Dispatchers.IO
    val updateContext = Dispatchers.IO

    suspend fun fetchUser(phoneNumber: String): Boolean {
        return withContext(defaultDispatcher) { UserHasMatchChecker(phoneNumber).check() }
    }

    suspend fun updateUserTeam(teamId: String) {
        withContext(defaultDispatcher, AddUserMatchRequester(teamId))
    }

    suspend fun followTeam(matchKey: String) {
        withContext(defaultDispatcher) { removeUserMatch(matchKey) }
    }

    /** Activates the premium subscription bought with purchaseToken; the server answers with a new auth token. */
    suspend fun updatePremiumSubscription(purchaseToken: String) {
        Log.d("UserRepository", "updatePremiumSubscription")
        val token = call(
            { RequestHelper.create(UserApi::class.java).activatePremiumSubscription(ApiPremiumSubscriptionActivation(purchaseToken)) },
            ioDispatcher,
            "Error UserRepository updatePremiumSubscription()"
        )
        // The new auth token is saved before RequestHelper.reset() runs.
        AuthTokenStore.saveAuthToken(token.authToken)
        RequestHelper.reset()
    }

    suspend fun deleteAccount(): Boolean {
        Log.d("UserRepository", "delete user account")
        val result = callSelf(
            request = {
                ApiClient.getRetrofit().create(UserApi::class.java).deleteAccount()
            },
            dispatcher = ioDispatcher,
            errorTag = "Error deleting user account"
        )
        // The cast throws ClassCastException if callSelf returns any other type.
        return (result as ApiResultWithoutData).success
    }

    suspend fun clearSession() {
        withContext(defaultDispatcher) { UserInitializer.load() }
    }
}
