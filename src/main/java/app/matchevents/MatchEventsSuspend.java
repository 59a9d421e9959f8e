/*
 * Keeps the suspend state for a SuspendBlock call: each resume stores the result, sets the top bit
 * of label and calls the block again with this frame.
 */
package app.matchevents;

import app.support.SuspendBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MatchEventsSuspend extends ContinuationImpl {
    public final SuspendBlock block;
    public MatchEventsFragment fragment;
    public int label;
    public Object result;

    public MatchEventsSuspend(SuspendBlock block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override // suspension.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
