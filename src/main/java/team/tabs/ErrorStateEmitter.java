/*
 * A coroutine block that wraps a RepositoryException in an Error state and hands it to a callback.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs its body at
 * once with Unit. The body never suspends, so invoke returning Unit matches what the body returns.
 */
package team.tabs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlinx.coroutines.CoroutineScope;

import app.core.state.Error;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ErrorStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final RepositoryException error;

    public ErrorStateEmitter(final Function1 callback, final RepositoryException error, final Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ErrorStateEmitter errorStateEmitter = (ErrorStateEmitter) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit result = Unit.INSTANCE;
        errorStateEmitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies the captured callback and error so each run gets its own instance tied to the new
        // continuation.
        return new ErrorStateEmitter(this.callback, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no Error state is sent in that
        // case.
        ResultKt.throwOnFailure(o);
        final Error state = new Error(this.error);
        this.callback.invoke(state);
        return Unit.INSTANCE;
    }
}
