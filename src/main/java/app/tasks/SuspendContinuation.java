/*
 * Holds suspended state for TaskResults.awaitResult. On resumption it stores the result, sets
 * resultState's sign bit and re-enters awaitResult with itself.
 */
package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.suspending.TaskResults;

public final class SuspendContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;

    protected SuspendContinuation(){
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return TaskResults.awaitResult(null, this);
    }
}
