/*
 * Resumption state for UserRatingRepository.setRating. When resumed, it records the incoming
 * result, marks label and calls setRating again, passing itself so that the call can continue with
 * the fields saved here.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation extends ContinuationImpl {
    public final UserRatingRepository owner;
    public Object pending;
    public Object result;
    public int label;
    public int index;
    public Mutex flow;

    public ResumeContinuation(UserRatingRepository userRatingRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = userRatingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged; setRating then gets null and 0 as its first two arguments.
        this.label |= Integer.MIN_VALUE;
        UserRatingRepository userRatingRepositoryImpl = this.owner;
        return userRatingRepositoryImpl.setRating(null, 0, this);
    }
}
