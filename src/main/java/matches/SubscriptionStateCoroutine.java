/*
 * Reports a subscription state to a collector from inside a coroutine: the stored connection flag
 * and context are packed into a SubscriptionState, wrapped in a Content state and passed to the
 * collector once, and the coroutine never suspends. invoke builds a fresh copy bound to the given
 * continuation and runs it at once, so every run reports the same values captured at construction.
 */
package matches;

import android.content.Context;

import app.core.state.Content;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import fr.ixrotor.ligue1.core.model.SubscriptionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import results.ResultKt;

public final class SubscriptionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;
    public final Context context;
    public final boolean isConnected;
    public SubscriptionStateCoroutine(Function1 collector, boolean isConnected, Context context, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
        this.isConnected = isConnected;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionStateCoroutine(this.collector, this.isConnected, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything reaches the collector.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(new Content(new SubscriptionState(this.isConnected, this.context)));
        return Unit.INSTANCE;
    }
}
