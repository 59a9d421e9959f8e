/*
 * Holds the suspended state of HomeViewModel.fetch so the coroutine can resume it: invokeSuspend
 * stores the resumed value, flags labelBits and calls fetch again with false and this
 * continuation.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.state.ContentLiveData;

public final class HomeContinuation extends ContinuationImpl {
  public final HomeViewModel outer;

  public Object result;

  /**
   * OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits keep their value.
   */
  public int labelBits;

  public HomeViewModel owner;

  public ContentLiveData pendingEmitter;

  public ContentLiveData pendingCollector;

  public boolean finished;

  public HomeContinuation(HomeViewModel outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // Marks this call as a resumption before re-entering fetch
    labelBits |= Integer.MIN_VALUE;
    return outer.fetch(false, this);
  }
}
