package app.di;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the shared OkHttpClient on top of the scoped Cache and Interceptor.
 */
public final class OkHttpClientProvider extends Lambda implements Function1<a.a.a.e.a_2, OkHttpClient> {

    public final a.a.d.a.a_2 scope;

    public OkHttpClientProvider(final a.a.d.a.a_2 module) {
        super(1);
        scope = module;
    }

    @NotNull
    @Override
    public final OkHttpClient invoke(@NotNull final a.a.a.e.a_2 it) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        client.cache((Cache) scope.f.b.c(new a.a.a.a.f_2("", Reflection.getOrCreateKotlinClass(Cache.class), null, a.a.a.e.b_2.k)));
        // Connect, write and read each time out after 15 seconds. These are separate limits, so a
        // slow response can take longer than 15 seconds in total.
        client.connectTimeout(15L, TimeUnit.SECONDS);
        client.writeTimeout(15L, TimeUnit.SECONDS);
        client.readTimeout(15L, TimeUnit.SECONDS);
        client.retryOnConnectionFailure(true);

        // A null here means no Interceptor is registered, and building fails at once.
        final Interceptor requestInterceptor = (Interceptor) scope.f.b.c(new a.a.a.a.f_2("", Reflection.getOrCreateKotlinClass(Interceptor.class), null, a.a.a.e.b_2.k));
        if (requestInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        client.interceptors().add(requestInterceptor);

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The logger is added after the header interceptor, so the headers it sees include
        // Content-Type. It uses the logger's default level.
        client.interceptors().add(loggingInterceptor);

        return new OkHttpClient(client);
    }
}
