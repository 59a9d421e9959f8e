/*
 * Holds the saved state of a suspended AppReviewManager.requestReview call. When resumed, it
 * stores the result and re-enters requestReview with itself as the continuation.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReviewContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Records the suspension point. invokeSuspend sets its sign bit.
     */
    public int label;
    public AppReviewManager owner;
    public final AppReviewManager block;

    public ReviewContinuation(AppReviewManager manager, Continuation continuation) {
        super(continuation);
        this.block = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.block.requestReview(null, null, this);
    }
}
