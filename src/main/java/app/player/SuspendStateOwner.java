// The owner of the suspend call that SuspendStateContinuation re-enters: resume(value, continuation) as Kotlin compiles it.
package app.player;

import kotlin.coroutines.Continuation;

public interface SuspendStateOwner {
    Object resume(Object value, Continuation continuation);
}
