/*
 * Runs a one-step coroutine body that sends the LOGIN_ERROR_INTENT_NAME local broadcast through
 * LocalBroadcastManager, using the application context held in AppEnvironment. invoke builds a
 * fresh instance with create and runs invokeSuspend at once with Unit, so the body never suspends.
 * The result is the Boolean returned by sendBroadcast, or null when no context has been stored.
 */
package app.repository;

import android.content.Context;
import android.content.Intent;

import app.cache.AppEnvironment;
import kotlin.jvm.functions.Function2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Diffuse localement l'intention {@code LOGIN_ERROR_INTENT_NAME} lorsque le contexte de
 * l'application est disponible.
 */
public final class LoginErrorBroadcastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoginErrorBroadcastCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * The scope argument is only cast and passed to create; the body does not use it.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        return ((LoginErrorBroadcastCoroutine) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoginErrorBroadcastCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any broadcast is attempted.
        kotlin.ResultKt.throwOnFailure($result);
        String deviceInfo = AppEnvironment.deviceInfo;
        Context context = AppEnvironment.appContext;
        Boolean returnResult = null;

        // Without a stored context nothing is sent and null is returned, which is distinct from
        // false, meaning the broadcast reached no receiver.
        if (context != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            Intent intent = new Intent("LOGIN_ERROR_INTENT_NAME");
            returnResult = Boolean.valueOf(broadcastManager.sendBroadcast(intent));
        }
        return returnResult;
    }
}
