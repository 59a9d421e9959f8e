/*
 * Holds the state of a suspended initRatings call on a UserRatingRepository. When the coroutine
 * resumes, it stores the result and calls initRatings again with itself, so the call continues
 * from the step recorded in label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {

   public Object result;
   /**
    * The step at which initRatings suspended; the high bit is added on resume.
    */
   public int label;
   public final UserRatingRepository owner;

   public FlowContinuation(UserRatingRepository userRatingRepository, Continuation continuation) {
      super(continuation);
      this.owner = userRatingRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return owner.initRatings(this);
   }
}
