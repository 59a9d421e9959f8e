// Shrunk static holder of Kotlin statics: p(fn) is kotlin.LazyKt.lazy(NONE, fn), d(job) is Job.cancel(null).
package com.google.android.gms.internal.measurement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class t5_2 {

    public static <T> Lazy<T> p(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static void d(Job job) {
        job.cancel(null);
    }
}
