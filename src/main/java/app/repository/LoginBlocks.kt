// The SMS login calls as the blocks the login jobs run with withContext (app/login PollSmsStatusJob, SubmitPhoneNumberJob).
package app.repository

import fr.ixrotor.ligue1.core.model.SmsChallenge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the status of the SMS challenge (smsChallengeStatusLoader). */
class SmsChallengeStatusLoader(
    private val challengeId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> SmsChallenge {

    override suspend fun invoke(scope: CoroutineScope): SmsChallenge = smsChallengeStatusLoader(challengeId)
}

/** Sends the SMS code of a challenge and returns the access token (LoginRepository.sendSmsValidationCode, same argument order). */
class SendSmsValidationCode(
    private val phoneNumber: String,
    private val validationCode: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String =
        LoginRepository.sendSmsValidationCode(phoneNumber, validationCode)
}
