/*
 * Makes one status check of an SMS challenge on the IO dispatcher. For four status ordinals it
 * cancels the view model's job and passes an Error or a Content to mutableChallenge.i. A
 * RepositoryException from the lookup or from those steps ends the check quietly. Any other
 * ordinal leaves the view model untouched, so a later check can run again.
 */
package app.login

import app.core.state.Content
import app.core.state.Error

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

import app.repository.LoginRepository
import app.repository.SmsChallengeStatusLoader

import kotlinx.coroutines.withContext

internal class PollSmsStatusJob(
    private val viewModel: SmsChallengeViewModel,
    private val challengeId: String,
) {

    suspend fun run() {
        val challenge = try {
            // The loader is built with a null continuation, and withContext runs it as the block
            // on the repository's IO dispatcher.
            withContext(LoginRepository.ioDispatcher, SmsChallengeStatusLoader(challengeId, null))
        } catch (exception: RepositoryException) {
            return
        }
        // Status ordinals 5 and 7 report a failed SMS, 6 and 9 hand the challenge on
        when (challenge.status.ordinal) {
            5, 7 -> {
                try {
                    viewModel.job?.cancel()
                    viewModel.mutableChallenge.i(
                        Error(RepositoryException(ErrorType.FAILED_SEND_SMS_ERROR))
                    )
                } catch (exception: RepositoryException) {
                    return
                }
            }
            6, 9 -> {
                try {
                    viewModel.job?.cancel()
                    viewModel.mutableChallenge.i(Content(challenge))
                } catch (exception: RepositoryException) {
                    return
                }
            }
            else -> return
        }
    }
}
