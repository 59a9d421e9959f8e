// Shim: R8-merged static holder; d = kotlinx.coroutines.Job.cancel(null), p = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class t5_2 {
    public static void d(Job job) { job.cancel((CancellationException) null); }
    public static <T> Lazy<T> p(Function0<? extends T> initializer) { return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer); }
}
