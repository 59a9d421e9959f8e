/*
 * Requests an SMS challenge for a phone number again and reports the outcome through the
 * phone-number view model's mutableValid.i. A returned challenge becomes Content of the challenge
 * paired with the number it was sent to. A FAILED or UNDELIVERED status instead becomes the same
 * Error as a send failure. A RepositoryException from the request is passed on as an Error.
 */
package app.login

import app.core.state.Content
import app.core.state.Error

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SmsStatus

import app.repository.LoginRepository
import app.repository.SmsChallengeRequester

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ResendSmsJob(
    private val viewModel: PhoneNumberViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the Java screens build, with the unused continuation of the block. */
    constructor(viewModel: PhoneNumberViewModel, phoneNumber: String, continuation: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.mutableValid.i(try {
            withContext(LoginRepository.ioDispatcher, SmsChallengeRequester(phoneNumber, null)).takeUnless { challenge ->
                challenge.status == SmsStatus.FAILED || challenge.status == SmsStatus.UNDELIVERED
            }?.let { challenge ->
                Content(Pair(challenge, phoneNumber))
            } ?: Error(RepositoryException(ErrorType.FAILED_SEND_SMS_ERROR))
        } catch (exception: RepositoryException) {
            Error(exception)
        })
    }
}
