/*
 * While the activity's lifecycle is at least started, collects the view model's review events with
 * a FullLandPlaybackCollector.
 */
package app.player

import androidx.lifecycle.whenStarted
import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity

suspend fun launchFullLandRoutine(activity: FullLandVideoPlayerActivity) {
    activity.lifecycle.whenStarted {
        activity.viewModel.reviewEvents.collect(FullLandPlaybackCollector(activity))
    }
}
