/*
 * Scans Throwable's public methods once, at class load, for addSuppressed. The first one that
 * passes the name and single-parameter checks is kept in a static field for reflective use. The
 * field is null when none passes.
 */
package app.throwable;

import com.google.android.gms.internal.play_billing.v_2;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method method2;
        Method[] methods = Throwable.class.getMethods();
        v_2.g("throwableMethods", methods);
        int length = methods.length;
        int i = 0;
        // The linear scan breaks on the first match. Reaching the end of the array sets method2 to
        // null, and that null is what gets stored.
        while (true) {
            if (i >= length) {
                method2 = null;
                break;
            }
            method2 = methods[i];
            boolean z = false;
            if (v_2.c(method2.getName(), "addSuppressed")) {
                Class[] parameterTypes = method2.getParameterTypes();
                v_2.g("it.parameterTypes", parameterTypes);
                // The parameter-type check is reached only for a method with exactly one
                // parameter, so same-named methods of any other arity leave z false.
                if (parameterTypes.length == 1) {
                    z = v_2.c(parameterTypes[0], Throwable.class);
                }
            }
            if (z) {
                break;
            }
            i++;
        }
        addSuppressedMethod = method2;
        // getSuppressed is searched for, but the result is not kept.
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                method = null;
                break;
            }
            method = methods[i2];
            if (v_2.c(method.getName(), "getSuppressed")) {
                break;
            }
            i2++;
        }
    }
}
