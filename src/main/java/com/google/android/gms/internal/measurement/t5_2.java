// Shim: shrunk static holder; d hands on to kotlinx.coroutines.Job.cancel, p to kotlin.LazyKt.lazy (LazyThreadSafetyMode.NONE), x to the app's util.setOptionalText.
package com.google.android.gms.internal.measurement;

import android.widget.TextView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class t5_2 {
    private t5_2() {
    }

    public static void d(Job job) {
        job.cancel(null);
    }

    public static <T> Lazy<T> p(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static void x(TextView textView, CharSequence text, CharSequence fallback) {
        util.OptionalText.setOptionalText(textView, text, fallback);
    }
}
