/*
 * Coroutine body that wraps the held repository exception in an Error state, passes it to the
 * event sink callback and then completes with Unit. The coroutine machinery first calls create to
 * bind a fresh copy to a continuation, and then runs invokeSuspend on that copy.
 */
package app.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.state.Error;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultKt;

public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 eventSink;
    public final RepositoryException exception;

    public ErrorReporter(Function1 eventSink, RepositoryException exception, Continuation continuation) {
        super(2, continuation);
        this.eventSink = eventSink;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a new copy made by create, not this instance, so this object stays reusable
        // as a template.
        ErrorReporter errorReporter = (ErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReporter(this.eventSink, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Error error = new Error(this.exception);
        // The sink is called directly, with no suspension point in between, so the method returns
        // Unit rather than the suspended marker.
        this.eventSink.invoke(error);
        return Unit.INSTANCE;
    }
}
