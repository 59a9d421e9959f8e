// The coroutine block ActionClickListener launches to buy the premium plan: hands on to launchBillingFlow (LaunchBillingFlow.kt).
package app.repository;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBillingFlow implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingRepository repository;
    public final Activity activity;

    public LaunchBillingFlow(BillingRepository repository, Activity activity, Continuation<?> unused) {
        this.repository = repository;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LaunchBillingFlowKt.launchBillingFlow(repository, activity, continuation);
    }
}
