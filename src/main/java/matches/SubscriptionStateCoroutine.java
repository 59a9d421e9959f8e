package matches;

import android.content.Context;

import app.core.state.Content;

import continuations.Continuation;

import coroutines.SuspendLambda;

import fr.ixrotor.ligue1.core.model.SubscriptionState;

import functions.CheckCallback;
import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import jobs.CoroutineScope;

import lang.Unit;

import results.ResultKt;

/**
 * Coroutine body that emits exactly one Content wrapping a SubscriptionState to the collector,
 * then finishes without suspending.
 */
public final class SubscriptionStateCoroutine extends SuspendLambda implements CoroutineBlock {
    public final CheckCallback collector;
    public final Context context;
    public final boolean isConnected;
    public SubscriptionStateCoroutine(CheckCallback collector, boolean isConnected, Context context, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
        this.isConnected = isConnected;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the same block can run again with
        // its own continuation.
        return ((SubscriptionStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionStateCoroutine(this.collector, this.isConnected, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything reaches the collector.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(new Content(new SubscriptionState(this.isConnected, this.context)));
        return Unit.INSTANCE;
    }
}
