package app.login

import app.core.state.Content
import app.core.state.Error

import fr.ixrotor.ligue1.core.model.RepositoryException

import app.repository.LoginRepository
import app.repository.SmsChallengeRequester

import kotlinx.coroutines.withContext

internal class RequestSmsChallengeJob(
    private val viewModel: SmsChallengeViewModel,
    private val phoneNumber: String,
) {

    suspend fun run() {
        // The challenge becomes Content whatever its status, unlike ResendSmsJob; only a
        // RepositoryException becomes Error.
        viewModel.mutableChallenge.i(try {
            Content(withContext(LoginRepository.ioDispatcher, SmsChallengeRequester(phoneNumber, null)))
        } catch (exception: RepositoryException) {
            Error(exception)
        })
    }
}
