/*
 * A coroutine block that turns a subscription flag into a Content state and passes it to a
 * callback. invoke makes a copy through create, bound to the given continuation, and runs its body
 * straight away with Unit. The body never suspends, so invoke's Unit result matches what the body
 * returns.
 */
package team.tabs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import fr.ixrotor.ligue1.FreeLigue1Application;
import fr.ixrotor.ligue1.core.model.SubscriptionState;

import kotlinx.coroutines.CoroutineScope;

import app.core.state.Content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SubscriptionStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean subscribed;
    public final TeamResultAndCalendarViewModel viewModel;

    public SubscriptionStateEmitter(final Function1 callback, final boolean subscribed, final TeamResultAndCalendarViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.subscribed = subscribed;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SubscriptionStateEmitter subscriptionStateEmitter = (SubscriptionStateEmitter) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit result = Unit.INSTANCE;
        subscriptionStateEmitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Carries over the callback, flag and view model unchanged; only the continuation differs
        // from this instance.
        return new SubscriptionStateEmitter(this.callback, this.subscribed, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the callback is not reached.
        ResultKt.throwOnFailure(o);
        // The state is built from the application object held by the view model together with the
        // captured flag, then wrapped as Content.
        final FreeLigue1Application application = this.viewModel.application;
        final SubscriptionState state = new SubscriptionState(this.subscribed, application);
        final Content content = new Content(state);
        this.callback.invoke(content);
        return Unit.INSTANCE;
    }
}
