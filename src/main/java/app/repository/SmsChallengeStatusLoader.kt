/*
 * Wraps smsChallengeStatusRequest in LoginRepository.safeApiCall on that repository's dispatcher
 * and turns its result into an SmsChallenge. The challenge id is logged before the request and is
 * also put into the error message, so a failure can be traced to one challenge.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.SmsChallenge
import kotlinx.coroutines.coroutineScope

// Load the status of the sms authentication challenge with the given id.
internal suspend fun smsChallengeStatusLoader(challengeId: String): SmsChallenge {
    return coroutineScope {
        Log.d(
            "LoginRepository",
            buildString {
                append("Request getChallengeStatus(")
                append(challengeId)
                append(')')
            },
        )
        val apiResponse = LoginRepository.safeApiCall(
            apiCall = { smsChallengeStatusRequest(challengeId) },
            dispatcher = LoginRepository.dispatcher,
            errorMessage = "Error LoginRepository getSmsChallengeStatus(" +
                    challengeId +
                    ')',
        )

        SmsChallenge(apiResponse)
    }
}
