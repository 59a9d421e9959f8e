package app.subscription;

import bf.CheckCallback;
import bf.CoroutineBlock;

import app.core.state.Error;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import jobs.Scope;

import qe.Unit;

import te.Continuation;

import ue.CoroutineSingletons;

import ve.SuspendLambda;

import x3.ResultKt;

/**
 * Coroutine body that wraps the captured repository exception in an Error and passes it to the
 * event sink. It has no suspension point, so one run finishes the whole job.
 */
public final class ErrorReporter extends SuspendLambda implements CoroutineBlock {
    public final CheckCallback eventSink;
    public final RepositoryException exception;

    public ErrorReporter(CheckCallback eventSink, RepositoryException exception, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.eventSink = eventSink;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReporter errorReporter = (ErrorReporter) create((Scope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the given continuation, carrying the same sink
        // and exception.
        return new ErrorReporter(this.eventSink, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is reported.
        ResultKt.throwOnFailure(obj);
        Error error = new Error(this.exception);
        this.eventSink.onError(error);
        return Unit.INSTANCE;
    }
}
