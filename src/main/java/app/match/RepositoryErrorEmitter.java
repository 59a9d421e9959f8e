package app.match;

import app.core.callbacks.CheckCallback;
import app.core.callbacks.CoroutineBlock;
import app.core.coroutines.Continuation;
import app.core.intrinsics.CoroutineSingletons;
import app.core.result.ResultKt;
import app.core.suspend.SuspendLambda;
import app.core.state.Error;
import app.core.types.Unit;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import jobs.JobScope;

/** Note: Phát lỗi từ repository (ví dụ lỗi truy vấn dữ liệu) để UI phản hồi. */
public final class RepositoryErrorEmitter extends SuspendLambda implements CoroutineBlock{
    /**
     * Reports one RepositoryException to the callback, wrapped in Error. Each run gets a fresh
     * instance from create.
     */
    public final RepositoryException error;
    public final CheckCallback callback;

    public RepositoryErrorEmitter(CheckCallback callback, RepositoryException repositoryException, Continuation continuation){
        super(2, continuation);
        this.callback = callback;
        this.error = repositoryException;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RepositoryErrorEmitter) create((JobScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument is ignored. Only callback and error carry over to the new instance.
        return new RepositoryErrorEmitter(this.callback, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result throws here, so the callback is skipped in that case.
        ResultKt.throwOnFailure(result);
        Error error = new Error(this.error);
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }
}
