package com.google.android.gms.internal.play_billing;

import kotlin.jvm.internal.Intrinsics;

/** Shrunk name of Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics); each member hands on. */
public class v_2 {

    public static void h(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String F(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
