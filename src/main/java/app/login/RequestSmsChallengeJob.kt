/*
 * Requests a new SMS challenge for a phone number on the IO dispatcher and hands the result to the
 * view model's mutableChallenge.i. A success arrives as Content, and a failure as an Error
 * wrapping the RepositoryException. Invoking the object as a coroutine block ignores the scope and
 * just calls run.
 */
package app.login

import app.core.state.Content
import app.core.state.Error

import fr.ixrotor.ligue1.core.model.RepositoryException

import app.repository.LoginRepository
import app.repository.SmsChallengeRequester

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RequestSmsChallengeJob(
    private val viewModel: SmsChallengeViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the Java screens build, with the unused continuation of the block. */
    constructor(viewModel: SmsChallengeViewModel, phoneNumber: String, continuation: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.mutableChallenge.i(try {
            Content(withContext(LoginRepository.ioDispatcher, SmsChallengeRequester(phoneNumber, null)))
        } catch (exception: RepositoryException) {
            Error(exception)
        })
    }
}
