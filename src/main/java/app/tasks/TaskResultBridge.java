/*
 * Feeds a Play services Task's outcome into a cancellable coroutine continuation, each resuming it
 * once. Success resumes with the value, and failure resumes with the Failure from
 * TaskResults.toFailure. Completion chooses among exception, cancellation and result.
 */
package app.tasks;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result.Failure;
import kotlin.Result;
import app.suspending.TaskResults;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.internal.play_billing.v_2;

/** Bridges a task's success, failure and completion callbacks to a result sink. */
public final class TaskResultBridge implements OnSuccessListener, OnFailureListener, OnCompleteListener {
  /**
   * The continuation that receives the value, the failure or the cancellation.
   */
  public final CancellableContinuation resultCompleter;

  public TaskResultBridge(CancellableContinuation completable) {
    this.resultCompleter =completable;
  }

  @Override
  public void onSuccess(Object result) {
    Result.Companion companion = Result.Companion;
    resultCompleter.resumeWith(result);
  }

  @Override
  public void onFailure(Exception exception) {
    v_2.h("exception", exception);
    Failure error = TaskResults.toFailure(exception);
    resultCompleter.resumeWith(error);
  }

  @Override
  public void onComplete(Task task) {
    // The exception is checked before isCanceled, so a task with an exception resumes as a failure
    // and is never treated as cancelled.
    Exception exception = task.getException();
    if (exception != null) {
      Failure error = TaskResults.toFailure(exception);
      resultCompleter.resumeWith(error);

    } else if (task.isCanceled()) {
      // A task cancelled without an exception cancels the continuation with a null cause.
      resultCompleter.cancel(null);
    } else {
      // This is reached only with no exception and no cancellation, so getResult does not throw
      // here.
      Object result = task.getResult();
      resultCompleter.resumeWith(result);
    }
  }
}
