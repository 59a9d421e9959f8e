// The suspend block that MatchEventsSuspend resumes: invoke(value, continuation) as Kotlin compiles a suspend call.
package app.support;

import kotlin.coroutines.Continuation;

public interface SuspendBlock {
    Object invoke(Object value, Continuation continuation);
}
