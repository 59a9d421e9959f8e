package app.login

import androidx.lifecycle.viewModelScope

import fr.ixrotor.ligue1.core.model.SmsChallenge

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SmsStatusPollingLoop(
    private val viewModel: SmsChallengeViewModel,
    private val challenge: SmsChallenge,
) {

    suspend fun run() {
        while (true) {
            val challengeId = challenge.challengeId
            // Polls are launched without waiting, so a slow request never delays the next; only
            // cancellation ends the loop.
            viewModel.viewModelScope.launch {
                PollSmsStatusJob(viewModel, challengeId).run()
            }
            delay(5000L)
        }
    }
}
