/*
 * Suspension state for ValueFlow.collect. On resume it stores the incoming value, marks its label
 * and calls collect again with itself as the continuation.
 */
package app.license;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final ValueFlow owner;

    public OwnerContinuation(ValueFlow valueFlow, Continuation continuation) {
        super(continuation);
        this.owner = valueFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of the label, which the re-entered collect can read as a resumption
        // marker.
        this.resumeLabel |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
