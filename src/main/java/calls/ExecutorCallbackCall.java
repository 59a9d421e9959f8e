// Shim: made-up name of Retrofit's package-private DefaultCallAdapterFactory.ExecutorCallbackCall: a retrofit2.Call that
// hands every call on to the delegate and delivers the callback results on the executor.
package calls;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method except enqueue and clone hands straight on to delegate. execute therefore runs on
 * the calling thread, with no hop to the executor.
 */
public final class ExecutorCallbackCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The delegate reports on its own thread. Each result is re-posted to callbackExecutor, so
        // the caller's callback always runs there.
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The callback receives this wrapper rather than the delegate's call. A clone made
                // from inside the callback therefore still delivers on the executor.
                callbackExecutor.execute(() -> callback.onResponse(ExecutorCallbackCall.this, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
            }
        });
    }

    @Override public Response<T> execute() throws IOException { return delegate.execute(); }
    @Override public boolean isExecuted() { return delegate.isExecuted(); }
    @Override public void cancel() { delegate.cancel(); }
    @Override public boolean isCanceled() { return delegate.isCanceled(); }
    /**
     * The copy wraps a fresh clone of the delegate with the same executor, so it can be run again
     * and still delivers its callbacks on that executor.
     */
    @Override public Call<T> clone() { return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone()); }
    @Override public Request request() { return delegate.request(); }
    @Override public Timeout timeout() { return delegate.timeout(); }
}
