/*
 * Fetches review info from Play, then starts the in-app review flow on the given activity. It
 * returns the flow's task with a completion listener attached.
 */
package app.review

import android.app.Activity
import android.content.Intent
import callbacks.ReviewCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

internal object ReviewDialogLauncher {
    suspend fun launch(activity: Activity): Task<Void?> {
        // The factory gets the application context when there is one, falling back to the
        // activity.
        val context = activity.applicationContext ?: activity
        val manager: ReviewManager = ReviewManagerFactory.create(context)
        // Suspends until the request task ends. A failed request throws here, before any flow is
        // launched.
        val reviewInfo: ReviewInfo = manager.requestReviewFlow().await()
        val dialogTask: Task<Void?>
        // A no-op review shows nothing, so the task is completed at once.
        // The task finishes only when the dialog reports back.
        dialogTask = manager.launchReviewFlow(activity, reviewInfo)

        dialogTask.addOnCompleteListener(ReviewCompleteListener())
        return dialogTask
    }
}
