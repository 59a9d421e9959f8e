/*
 * Reports a subscription state through a callback, as a coroutine body. create copies the
 * callback, the flag and the view model into a fresh instance bound to the given continuation.
 * invokeSuspend builds a new SubscriptionState from the flag and the view model's application
 * field, wraps it in Content and passes it to the callback. The body never suspends, so it
 * finishes in one step.
 */
package app.subscription;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import fr.ixrotor.ligue1.core.model.SubscriptionState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultKt;
import kotlin.Unit;
import app.core.state.Content;

public final class UpdateSubscriptionState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean subscribed;
    public final SubscriptionViewModel viewModel;

    public UpdateSubscriptionState(Function1 checkCallback, boolean z, SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = checkCallback;
        this.subscribed = z;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly on the calling thread,
        // returning Unit.
        UpdateSubscriptionState task = (UpdateSubscriptionState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSubscriptionState(this.callback, this.subscribed, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback receives the flag stored at construction, wrapped as Content. This is the
        // shape that the subscription branch of TeamStateObserver casts back to SubscriptionState.
        this.callback.invoke(new Content(new SubscriptionState(this.subscribed, this.viewModel.ligueApplication)));
        return Unit.INSTANCE;
    }
}
