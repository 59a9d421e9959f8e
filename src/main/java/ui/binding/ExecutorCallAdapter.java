/*
 * Implements Retrofit's CallAdapter. adapt hands the call back unchanged when no executor is held,
 * and otherwise wraps it, with that executor, in an ExecutorCallbackCall.
 */
package ui.binding;

import android.view.View;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.CallAdapter.Factory;
import calls.ExecutorCallbackCall;

public final class ExecutorCallAdapter implements CallAdapter {
    /**
     * The fields are typed Object because the View constructor stores Views in them. responseType
     * and adapt cast these fields, so both expect an instance built by the Factory constructor.
     */
    public final Object callbackExecutor;
    public final Object delegate;
    public final Object responseType;

    public ExecutorCallAdapter(View view, View view2, View view3) {
        this.responseType = view;
        this.callbackExecutor = view2;
        this.delegate = view3;
    }

    @Override
    public final Type responseType() {
        return (Type) this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        Executor executor = (Executor) this.callbackExecutor;
        return executor == null ? call : new ExecutorCallbackCall(executor, call);
    }

    public ExecutorCallAdapter(Factory factory, Type type, Executor executor) {
        this.delegate = factory;
        this.responseType = type;
        this.callbackExecutor = executor;
    }
}
