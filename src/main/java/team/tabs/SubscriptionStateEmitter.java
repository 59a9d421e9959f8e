package team.tabs;

import functions.CoroutineBlock;
import functions.CheckCallback;

import fr.ixrotor.ligue1.FreeLigue1Application;
import fr.ixrotor.ligue1.core.model.SubscriptionState;

import jobs.Scope;

import app.core.state.Content;

import base.VoidResult;
import coroutines.Resumable;
import intrinsics.SuspendState;
import suspending.SuspendBlock;
import results.ResultChecks;

/**
 * Coroutine block that reports a subscription state to the callback, wrapped as Content. It has no
 * suspension point and finishes in a single step.
 */
public final class SubscriptionStateEmitter extends SuspendBlock implements CoroutineBlock {
    public final CheckCallback callback;
    public final boolean subscribed;
    public final TeamResultAndCalendarViewModel viewModel;

    public SubscriptionStateEmitter(final CheckCallback callback, final boolean subscribed, final TeamResultAndCalendarViewModel viewModel, final Resumable continuation) {
        super(2, continuation);
        this.callback = callback;
        this.subscribed = subscribed;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call runs a fresh copy bound to the given continuation, so the callback gets
        // exactly one state per call. The unit result is always returned.
        final SubscriptionStateEmitter subscriptionStateEmitter = (SubscriptionStateEmitter) this.create((Scope) o, (Resumable) o2);
        final VoidResult result = VoidResult.INSTANCE;
        subscriptionStateEmitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(final Object o, final Resumable continuation) {
        // The copy keeps the callback, the flag and the view model. The scope argument is not
        // kept.
        return new SubscriptionStateEmitter(this.callback, this.subscribed, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final FreeLigue1Application application = this.viewModel.application;
        // The state is built anew on every run from the flag and the view model's application.
        final SubscriptionState state = new SubscriptionState(this.subscribed, application);
        final Content content = new Content(state);
        this.callback.invoke(content);
        return VoidResult.INSTANCE;
    }
}
