// kotlinx-coroutines-play-services' Task.await (kotlinx.coroutines.tasks.TasksKt) and kotlin.ResultKt.createFailure under one shrunk holder.
package app.suspending;

import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.tasks.TasksKt;

public final class TaskResults {
    private TaskResults() {
    }

    /** Suspends until task completes: TasksKt.await(task, continuation). */
    public static Object awaitResult(Task task, Continuation continuation) {
        return TasksKt.await(task, continuation);
    }

    /** The failed Result that carries exception, as resumeWith takes it. */
    public static Result.Failure toFailure(Throwable exception) {
        return (Result.Failure) ResultKt.createFailure(exception);
    }
}
