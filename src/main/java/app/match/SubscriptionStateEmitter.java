package app.match;

import android.content.Context;

import app.core.callbacks.CheckCallback;
import app.core.callbacks.CoroutineBlock;
import app.core.coroutines.Continuation;
import app.core.intrinsics.CoroutineSingletons;
import app.core.result.ResultKt;
import app.core.suspend.SuspendLambda;
import app.core.state.Content;
import app.core.types.Unit;

import fr.ixrotor.ligue1.core.model.SubscriptionState;

import jobs.JobScope;

/** Note: Phát trạng thái theo dõi (subscription) của người dùng dựa trên ngữ cảnh hiện tại. */
public final class SubscriptionStateEmitter extends SuspendLambda implements CoroutineBlock{
    /**
     * Reports the subscribed flag with the context to the callback once, wrapped in Content,
     * without suspending.
     */
    public final boolean subscribed;
    public final Context context;
    public final CheckCallback callback;

    public SubscriptionStateEmitter(CheckCallback callback, boolean subscribed,Context context, Continuation continuation){
        super(2, continuation);
        this.callback = callback;
        this.subscribed = subscribed;
        this.context = context;

    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each run builds a fresh instance via create and starts it with Unit. The scope argument
        // is not kept.
        return ((SubscriptionStateEmitter) create((JobScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The copy carries the same callback, flag and context, so repeated launches report
        // identical state.
        return new SubscriptionStateEmitter(this.callback, this.subscribed, this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the callback sees anything.
        ResultKt.throwOnFailure(result);
        Content content = new Content(new SubscriptionState(subscribed, context));
        this.callback.invoke(content);
        return Unit.INSTANCE;
    }

}
