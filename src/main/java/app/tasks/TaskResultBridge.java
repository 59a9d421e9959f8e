package app.tasks;

import app.deferred.CompletableResult;
import app.deferred.ResultSink;
import app.outcome.Failure;
import app.outcome.Outcome;
import app.suspending.TaskResults;
import app.taskapi.CompleteListener;
import app.taskapi.FailureListener;
import app.taskapi.PendingTask;
import app.taskapi.SuccessListener;
import app.taskapi.TaskImpl;

import com.google.android.gms.internal.play_billing.v_2;

/** Bridges a task's success, failure and completion callbacks to a result sink. */
public final class TaskResultBridge implements SuccessListener, FailureListener, CompleteListener {
  public final ResultSink resultCompleter;

  public TaskResultBridge(CompletableResult completable) {
    this.resultCompleter =completable;
  }

  @Override
  public void onSuccess(Object result) {
    int companion = Outcome.companion;
    resultCompleter.resumeWith(result);
  }

  @Override
  public void onFailure(Exception exception) {
    v_2.h("exception", exception);
    // Failures reach the sink wrapped in a Failure, through the same resumeWith used for results.
    Failure error = TaskResults.toFailure(exception);
    resultCompleter.resumeWith(error);
  }

  /**
   * The exception is checked before cancellation, so a failed task is never reported as canceled.
   * Only a task that neither failed nor was canceled delivers its result.
   */
  @Override
  public void onComplete(PendingTask task) {
    Exception exception = task.getException();
    if (exception != null) {
      Failure error = TaskResults.toFailure(exception);
      resultCompleter.resumeWith(error);

    } else if (((TaskImpl) task).canceled) {
      resultCompleter.cancel(null);
    } else {
      Object result = task.getResult();
      resultCompleter.resumeWith(result);
    }
  }
}
