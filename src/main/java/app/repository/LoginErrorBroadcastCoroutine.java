package app.repository;

import android.content.Context;
import android.content.Intent;

import app.cache.AppEnvironment;
import bf.p_2;
import f1.b_2;
import jobs.w_2;
import te.f_2;
import ve.h_2;

/**
 * Diffuse localement l'intention {@code LOGIN_ERROR_INTENT_NAME} lorsque le contexte de
 * l'application est disponible.
 */
public final class LoginErrorBroadcastCoroutine extends h_2 implements p_2 {

    public LoginErrorBroadcastCoroutine(f_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object i(Object value, Object completion) {
        w_2 scope = (w_2) value;
        f_2 continuation = (f_2) completion;
        // A fresh instance is built for each completion and run at once with the unit value, so no
        // state is shared between calls.
        return ((LoginErrorBroadcastCoroutine) k(scope, continuation)).p(qe.k_2.a);
    }

    @Override
    public final f_2 k(Object value, f_2 completion) {
        return new LoginErrorBroadcastCoroutine(completion);
    }

    @Override
    public final Object p(Object $result) {
        ue.a_2 coroutineSingletons = ue.a_2.COROUTINE_SUSPENDED;
        x3.a_2.u($result);
        String deviceInfo = AppEnvironment.deviceInfo;
        Context context = AppEnvironment.appContext;
        Boolean returnResult = null;

        // Without an application context nothing is broadcast and null is returned. Otherwise the
        // Boolean from c(intent) is returned.
        if (context != null) {
            b_2 broadcastManager = b_2.a(context);
            Intent intent = new Intent("LOGIN_ERROR_INTENT_NAME");
            returnResult = Boolean.valueOf(broadcastManager.c(intent));
        }
        return returnResult;
    }
}
