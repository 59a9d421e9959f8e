/*
 * Delivers a repository failure to a collector from inside a coroutine: the stored exception is
 * wrapped in an Error state and passed to the collector once, and the coroutine never suspends.
 * invoke builds a fresh copy bound to the given continuation and runs it at once, so each run
 * reports the same collector and exception captured at construction.
 */
package matches;

import app.core.state.Error;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import results.ResultKt;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;
    public final RepositoryException error;

    public ErrorReportCoroutine(Function1 collector, RepositoryException e, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
        this.error = e;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportCoroutine(this.collector, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the collector is called.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(new Error(this.error));
        return Unit.INSTANCE;
    }
}
