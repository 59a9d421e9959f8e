package app.tasks;

import app.coroutines.ContinuationBase;
import app.suspending.TaskResults;

public final class SuspendContinuation extends ContinuationBase {
    public int resultState;
    public Object result;

    protected SuspendContinuation(){
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks that a result arrived before the continuation is awaited
        // again.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return TaskResults.awaitResult(null, this);
    }
}
