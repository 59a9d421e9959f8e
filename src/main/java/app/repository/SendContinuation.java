/*
 * Holds the state of a suspended setFavorite call on a UserRatingRepository. Its spilled fields
 * keep a flag, a value and a Mutex across the suspension. On resume it stores the result and calls
 * setFavorite again with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class SendContinuation extends ContinuationImpl {

   /**
    * These spilled fields hold the values that must survive while the call is suspended.
    */
   public boolean spilledFlag;
   public Object spilledValue;
   public Mutex spilledFlow;
   public Object result;
   public int label;
   public final UserRatingRepository owner;

   public SendContinuation(UserRatingRepository userRatingRepository, Continuation continuation) {
      super(continuation);
      this.owner = userRatingRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return owner.setFavorite(null, false, this);
   }
}
