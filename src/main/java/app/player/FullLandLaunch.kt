// The start of FullLandVideoPlayerActivity as the block it launches (app/player/FullLandLaunchRoutine.kt).
package app.player

import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FullLandLaunchRoutine(
    private val activity: FullLandVideoPlayerActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchFullLandRoutine(activity)
    }
}
