/*
 * Suspension state for MatchViewModel2.loadMatch. On resume it stores the value, marks the label's
 * high bit and re-enters loadMatch with null and false, passing itself as the continuation. It
 * returns whatever that call returns.
 */
package app.match2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchContinuation extends ContinuationImpl {
    public Object result;
    public String sourceName;
    public boolean isLoading;
    public int resumeLabel;
    public final MatchViewModel2 owner;
    public MatchViewModel2 source;

    public MatchContinuation(MatchViewModel2 matchViewModel2, Continuation continuation) {
        super(continuation);
        this.owner = matchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.loadMatch(null, false, this);
    }
}
