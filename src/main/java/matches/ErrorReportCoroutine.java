package matches;

import app.core.state.Error;

import continuations.Continuation;

import coroutines.SuspendLambda;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import functions.CheckCallback;
import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import jobs.CoroutineScope;

import lang.Unit;

import results.ResultKt;

/**
 * Coroutine body that reports one RepositoryException to the collector as an Error state and
 * finishes without suspending.
 */
public final class ErrorReportCoroutine extends SuspendLambda implements CoroutineBlock {
    public final CheckCallback collector;
    public final RepositoryException error;

    public ErrorReportCoroutine(CheckCallback collector, RepositoryException e, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
        this.error = e;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps runs independent of each other.
        return ((ErrorReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportCoroutine(this.collector, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no Error is emitted in that case.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(new Error(this.error));
        return Unit.INSTANCE;
    }
}
