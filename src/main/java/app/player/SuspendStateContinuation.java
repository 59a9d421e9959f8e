/*
 * Continuation for a suspending call on SuspendStateOwner. When the awaited result arrives,
 * invokeSuspend stores it in result and re-enters owner.resume with a null first argument and this
 * object, whose label tells the owner where to continue.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public SuspendStateOwner delegate;
    public Object result;
    public final SuspendStateOwner owner;
    public int label;

    public SuspendStateContinuation(SuspendStateOwner suspendStateOwner, Continuation completion) {
        super(completion);
        this.owner = suspendStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
