/*
 * Runs the connect step of a call's interceptor chain. It checks the call's flags under the call's
 * lock, asks the call's exchange finder for a connection result, and wraps that result in an
 * Exchange stored on the call. It then passes the request to a copy of the chain that carries the
 * exchange. Connect failures are reported to the finder and rethrown as RouteException.
 */
package app.network.connect;

import com.google.android.gms.internal.play_billing.v_2;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

import exchange.Exchange;
import http.Interceptor;
import http.HttpClient;
import http.Response;
import httpchain.ConnectResult;
import httpchain.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        try {
            RealCall realCall = chain.a;

            // The flags are read under the call's monitor, the same lock used when they are set
            // further down, so the checks and the later writes do not interleave with other
            // holders of that lock.
            synchronized (realCall) {
                if (!(realCall.K)) {
                    throw new IllegalStateException("released".toString());
                }
                if (!(!realCall.J)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!realCall.I)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            ExchangeFinder exchangeFinder = realCall.E;
            v_2.f(exchangeFinder);
            HttpClient httpClient = realCall.w;
            v_2.h("client", httpClient);

            ConnectResult e;
            try {
                e = exchangeFinder.a(
                        chain.f,
                        chain.g,
                        chain.h,
                        httpClient.B,
                        !v_2.c((String) chain.e.e, "GET")
                ).j(httpClient, chain);
            } catch (RouteException e2) {
                // The finder is told about the failure before the RouteException is rethrown
                // unchanged.
                exchangeFinder.c(e2.x);
                throw e2;
            } catch (IOException e3) {
                // A plain IOException is also reported, then wrapped, so callers only see
                // RouteException from the connect attempt.
                exchangeFinder.c(e3);
                throw new RouteException(e3);
            }

            Exchange exchange = new Exchange(realCall, realCall.A, exchangeFinder, e);
            realCall.H = exchange;
            realCall.M = exchange;

            synchronized (realCall) {
                realCall.I = true;
                realCall.J = true;
            }

            // The cancel check comes after the exchange is stored on the call, so a canceled call
            // still has H and M set when this throws.
            if (realCall.L) throw new IOException("Canceled");

            return RealInterceptorChain.a(chain, 0, exchange, null, 61).b(chain.e);
        } catch (Throwable thrown) {
            // Rethrows anything, checked IOException included, without wrapping, because intercept
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Relance les exceptions vérifiées sans les déclarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
