/*
 * Resumption state for DrmRepository.getDrm2. On resume it stores the result, sets the sign bit of
 * label and calls getDrm2 again with null, null and itself, returning whatever that call returns.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public final DrmRepository owner;
    public Object result;
    public int label;

    public UserContinuation(DrmRepository drmRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = drmRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDrm2(null, null, this);
    }
}
