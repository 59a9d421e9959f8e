// Shim: made-up name of kotlin.jvm.internal.Intrinsics' parameter check, its arguments in the callers' order.
package com.google.android.gms.internal.play_billing;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
