/*
 * Passes coroutine exceptions to the platform's uncaught-exception pre-handler, and only does so
 * on API 26 and 27. handleException is the entry point. It calls handleUncaught and rethrows any
 * reflective failure unchecked. handleUncaught looks up the hidden static
 * Thread.getUncaughtExceptionPreHandler once through reflection and caches the result in a
 * volatile field. It then hands the exception, with the current thread, to the handler that method
 * returns.
 */
package app.errors;

import android.os.Build;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;


public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the lookup ran, then the found method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Reflection errors propagate to the caller, unchecked.
        try {
            handleUncaught(context, exception);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void handleUncaught(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean usable = true;
        // Only API 26 and 27 forward to the platform's pre-handler.
        if (26 <= sdkInt && sdkInt < 28) {
            Object obj = this._preHandler;
            Method method;
            // A failed lookup is cached as null, so it never runs again. Only the initial
            // self-reference means the lookup has not run yet.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // invoke below passes a null receiver, which works only for a static method.
                    // So a method that is not both public and static is treated as absent.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        usable = false;
                    }
                    if (usable) {
                        method = declaredMethod;
                    } else {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            // A null or non-handler return value is ignored.
            UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof UncaughtExceptionHandler ? (UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
