/*
 * Sends the SMS validation code with the country code and number, then logs in with the phone
 * access type using what that call returns. On success it stores the opt-in choice and reports the
 * outcome through mutableStatus.i.
 */
package app.login

import app.core.state.Content
import app.core.state.Error

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType

import app.repository.LoginRepository
import app.repository.SendSmsValidationCode
import app.repository.UserOptInUpdater
import app.repository.UserRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SubmitPhoneNumberJob(
    private val viewModel: SmsChallengeViewModel,
    private val phoneNumber: String,
    private val countryCode: String,
    private val optIn: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the Java screens build, with the unused continuation of the block. */
    constructor(viewModel: SmsChallengeViewModel, phoneNumber: String, countryCode: String, optIn: Boolean, continuation: Continuation<*>?) : this(viewModel, phoneNumber, countryCode, optIn)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.mutableStatus.i(try {
            LoginRepository.loginByAccessToken(ApiAccessType.PHONE,
                withContext(LoginRepository.ioDispatcher, SendSmsValidationCode(countryCode, phoneNumber, null))
            ).takeIf { loggedIn -> loggedIn }?.also {
                withContext(UserRepository.dispatcher, UserOptInUpdater(optIn, null))
            }?.let {
                Content(Unit)
            } ?: Error(RepositoryException(ErrorType.UNKNOWN_ERROR))
        } catch (exception: RepositoryException) {
            Error(exception)
        })
    }
}
