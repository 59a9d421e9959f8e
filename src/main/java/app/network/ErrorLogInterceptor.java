/*
 * Logs HTTP failures without changing what the caller gets. An exception from the chain is logged
 * with the request URL and rethrown; a reply outside 200–299 is reported through
 * ViewFinder.reportError and still returned.
 */
package app.network;

import android.util.Log;

import okhttp3.Request;

import okhttp3.Interceptor.Chain;

import okhttp3.Interceptor;
import okhttp3.Response;

import views.ViewFinder;

public final class ErrorLogInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception exception) {
            StringBuilder sb = new StringBuilder();
            sb.append("HTTP error url ").append(request.url());

            String timespamtCount1 = sb.toString();
            Log.e("LogErrorInterceptor", timespamtCount1, exception);
            throw exception;
        }
        int i = response.code();
        if (!(200 <= i && i < 300)) {
            StringBuilder sb = new StringBuilder();
            sb.append("HTTP response code ").append(response.code());
            sb.append(" on url ").append(response.request().url());
            sb.append(" with message ");

            if (response.message().length() == 0) {} else {
                sb.append(' ' + response.message());
            }
            String timespamtCount1 = sb.toString();
            Exception exception = null;
            // Example: a 503 is reported with a null exception; only 404 and 500 also carry an
            // Exception holding the same text.
            if (response.code() == 404 || response.code() == 500) {
                exception = new Exception(timespamtCount1);
            }
            ViewFinder.reportError("LogErrorInterceptor", timespamtCount1, exception);
        }
        return response;
    }
}
