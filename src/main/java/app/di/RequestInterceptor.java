/*
 * Adds a JSON Content-Type header to every outgoing request before passing it down the OkHttp
 * chain, and returns the response unchanged.
 */
package app.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class RequestInterceptor implements Interceptor {

    @NotNull
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public Response intercept(@NotNull final Interceptor.Chain chain) throws IOException {

        // Requests are immutable, so a modified copy is built; addHeader keeps any existing
        // Content-Type value beside this one.
        final Request request =
                chain.request()
                        .newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();
        final Response response = chain.proceed(request);

        return response;
    }
}
