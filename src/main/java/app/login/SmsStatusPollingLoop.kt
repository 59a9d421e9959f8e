/*
 * Checks an SMS challenge's status every five seconds until the surrounding coroutine is
 * cancelled.
 */
package app.login

import fr.ixrotor.ligue1.core.model.SmsChallenge

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

internal class SmsStatusPollingLoop(
    private val viewModel: SmsChallengeViewModel,
    private val challenge: SmsChallenge,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the Java screens build, with the unused continuation of the block. */
    constructor(viewModel: SmsChallengeViewModel, challenge: SmsChallenge, continuation: Continuation<*>?) : this(viewModel, challenge)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit = coroutineScope {
        while (true) {
            val challengeId = challenge.challengeId
            // Each check runs in its own child coroutine, so a slow request does not hold back the
            // next tick and several checks can overlap. coroutineScope keeps run suspended while
            // any child is alive.
            launch {
                PollSmsStatusJob(viewModel, challengeId).run()
            }
            delay(5000L)
        }
    }
}
