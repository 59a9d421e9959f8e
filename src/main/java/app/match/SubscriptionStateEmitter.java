/*
 * Sends a subscription result to a callback as a Content state holding a SubscriptionState built
 * from the stored flag and context. Like RepositoryErrorEmitter, it never suspends. invoke creates
 * a fresh copy through create, and invokeSuspend calls the callback once and returns Unit.
 */
package app.match;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.state.Content;
import kotlin.Unit;

import fr.ixrotor.ligue1.core.model.SubscriptionState;

import kotlinx.coroutines.CoroutineScope;

/** Note: Phát trạng thái theo dõi (subscription) của người dùng dựa trên ngữ cảnh hiện tại. */
public final class SubscriptionStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean subscribed;
    public final Context context;
    /**
     * Called once per run, inside the coroutine that launched this lambda.
     */
    public final Function1 callback;

    public SubscriptionStateEmitter(Function1 callback, boolean subscribed,Context context, Continuation continuation){
        super(2, continuation);
        this.callback = callback;
        this.subscribed = subscribed;
        this.context = context;

    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubscriptionStateEmitter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Copies all three captured values into the new instance; the scope argument is ignored.
        return new SubscriptionStateEmitter(this.callback, this.subscribed, this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is built, so the callback is not
        // called in that case.
        ResultKt.throwOnFailure(result);
        Content content = new Content(new SubscriptionState(subscribed, context));
        this.callback.invoke(content);
        return Unit.INSTANCE;
    }

}
