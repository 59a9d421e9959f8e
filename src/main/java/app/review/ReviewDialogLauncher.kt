package app.review

import android.app.Activity
import android.content.Intent
import callbacks.ReviewCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import playreview.ReviewInfo
import playreview.ReviewManager
import playreview.ReviewResultReceiver
import playreview.ReviewService
import support.requestReview

internal object ReviewDialogLauncher {
    suspend fun launch(activity: Activity): Task<Void?> {
        // Falls back to the activity itself when no application context is available.
        val context = activity.applicationContext ?: activity
        val manager: ReviewManager = ReviewManager(ReviewService(context))
        val reviewInfo: ReviewInfo = manager.requestReview()
        val dialogTask: Task<Void?>
        // A no-op review shows nothing, so the task is completed at once.
        if (reviewInfo.isNoOp) {
            dialogTask = Tasks.forResult(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.pendingIntent)
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            val source: TaskCompletionSource<Void?> = TaskCompletionSource<Void?>()
            // The receiver completes source, so the returned task finishes only when the dialog
            // reports back.
            intent.putExtra("result_receiver", ReviewResultReceiver(manager.handler, source))
            activity.startActivity(intent)
            dialogTask = source.task
        }

        // Attached in both branches, so the listener runs whether or not a dialog was shown.
        dialogTask.addOnCompleteListener(ReviewCompleteListener())
        return dialogTask
    }
}
