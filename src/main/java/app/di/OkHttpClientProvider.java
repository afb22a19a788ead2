/*
 * Builds the app's OkHttpClient from beans in the Koin context: it attaches the registered disk
 * Cache, sets fixed timeouts and connection retry, then adds the registered Interceptor followed
 * by an HTTP logging interceptor. It runs when Koin first needs the client, for example when
 * RetrofitProvider resolves it.
 */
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

import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

public final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function1<ParameterList, OkHttpClient> {

    public final ModuleDefinition scope;

    public OkHttpClientProvider(final ModuleDefinition module) {
        super(1);
        scope = module;
    }

    @NotNull
    @Override
    public final OkHttpClient invoke(@NotNull final ParameterList it) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // The Cache bean is a Single, so every client built here shares one cache directory.
        client.cache((Cache) scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(Cache.class), null, ParameterListKt.emptyParameterDefinition())));
        // Connect, write and read each allow 15 seconds before the call fails.
        client.connectTimeout(15L, TimeUnit.SECONDS);
        client.writeTimeout(15L, TimeUnit.SECONDS);
        client.readTimeout(15L, TimeUnit.SECONDS);
        client.retryOnConnectionFailure(true);

        final Interceptor requestInterceptor = (Interceptor) scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(Interceptor.class), null, ParameterListKt.emptyParameterDefinition()));
        if (requestInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        // Application interceptors run in list order, so the header added by the first one reaches
        // the logger after it.
        client.interceptors().add(requestInterceptor);

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        client.interceptors().add(loggingInterceptor);

        return client.build();
    }
}
