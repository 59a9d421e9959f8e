/*
 * Requests an SMS challenge for a phone number. It runs SmsChallengeRequest through RepositoryCall
 * on LoginRepository's dispatcher and wraps the response in a SmsChallenge model.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.SmsChallenge
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SmsChallengeRequester(val phoneNumber: String) : suspend (CoroutineScope) -> SmsChallenge {
    /** The form the login jobs build, with the unused continuation of the block. */
    constructor(phoneNumber: String, continuation: Continuation<*>?) : this(phoneNumber)

    /**
     * The scope parameter is not used by this method.
     */
    override suspend fun invoke(scope: CoroutineScope): SmsChallenge {
        Log.d("LoginRepository", "Request getSmsChallenge(" + phoneNumber + ')')
        val response: ApiSmsChallengeResponse = RepositoryCall.request(LoginRepository, SmsChallengeRequest(phoneNumber), LoginRepository.dispatcher, "Error LoginRepository sendSmsChallenge(" + phoneNumber + ')')
        return SmsChallenge(response)
    }
}
