package team.tabs;

import functions.CoroutineBlock;
import functions.CheckCallback;

import fr.ixrotor.ligue1.core.model.RepositoryException;

import jobs.Scope;

import app.core.state.Error;

import base.VoidResult;
import coroutines.Resumable;
import intrinsics.SuspendState;
import suspending.SuspendBlock;
import results.ResultChecks;

/**
 * Coroutine block that passes the stored repository error to the callback, wrapped in an Error
 * state. It finishes in one step without suspending.
 */
public final class ErrorStateEmitter extends SuspendBlock implements CoroutineBlock {
    public final CheckCallback callback;
    public final RepositoryException error;

    public ErrorStateEmitter(final CheckCallback callback, final RepositoryException error, final Resumable continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call runs a fresh copy once with the unit result, so the callback gets exactly one
        // Error per call.
        final ErrorStateEmitter errorStateEmitter = (ErrorStateEmitter) this.create((Scope) o, (Resumable) o2);
        final VoidResult result = VoidResult.INSTANCE;
        errorStateEmitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(final Object o, final Resumable continuation) {
        // The copy keeps the callback and the error. The scope argument is dropped.
        return new ErrorStateEmitter(this.callback, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final Error state = new Error(this.error);
        this.callback.invoke(state);
        return VoidResult.INSTANCE;
    }
}
