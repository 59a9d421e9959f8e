/*
 * Delivers a RepositoryException to a callback as an Error state from inside a coroutine. The
 * lambda never suspends. invoke builds a fresh instance through create and runs invokeSuspend
 * once, which wraps the stored exception, calls the callback and returns Unit.
 */
package app.match;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.state.Error;
import kotlin.Unit;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlinx.coroutines.CoroutineScope;

/** Note: Phát lỗi từ repository (ví dụ lỗi truy vấn dữ liệu) để UI phản hồi. */
public final class RepositoryErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RepositoryException error;
    public final Function1 callback;

    public RepositoryErrorEmitter(Function1 callback, RepositoryException repositoryException, Continuation continuation){
        super(2, continuation);
        this.callback = callback;
        this.error = repositoryException;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RepositoryErrorEmitter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each run gets a new instance with the same callback and error, bound to the given
        // completion. The scope argument is not kept.
        return new RepositoryErrorEmitter(this.callback, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(result);
        Error error = new Error(this.error);
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }
}
