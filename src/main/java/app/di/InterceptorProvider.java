/*
 * Hands Koin the shared RequestInterceptor object as the Interceptor bean that
 * OkHttpClientProvider adds to the client.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

public final class InterceptorProvider extends Lambda<Interceptor> implements Function1<ParameterList, Interceptor> {

    @NotNull
    public static final InterceptorProvider INSTANCE = new InterceptorProvider();

    public InterceptorProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final Interceptor invoke(@NotNull final ParameterList it) {
        // Returns the same object on each call, so no copies are made whatever the bean kind.
        return RequestInterceptor.INSTANCE;
    }
}
