/*
 * Builds the Retrofit instance for API services: a fixed base URL, a Gson converter and an RxJava
 * 2 call adapter, with the shared OkHttpClient as transport. Gson and the client are resolved from
 * the Koin context each time this provider runs, so both must be registered, as
 * NetworkModuleDefinition does.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

public final class RetrofitProvider extends Lambda<Retrofit> implements Function1<ParameterList, Retrofit> {

    /**
     * Module captured at registration; used only to reach the Koin registry.
     */
    public final ModuleDefinition scope;

    public RetrofitProvider(final ModuleDefinition module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final Retrofit invoke(@NotNull final ParameterList it) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Relative paths in service interfaces resolve against this base URL.
        builder.baseUrl("https://api.github.com");
        final Gson gson = (Gson) scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(Gson.class), null, ParameterListKt.emptyParameterDefinition()));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Lets service methods return RxJava 2 types instead of Call.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // The client brings the cache, timeouts and interceptors set up in OkHttpClientProvider.
        final OkHttpClient client = (OkHttpClient) scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, ParameterListKt.emptyParameterDefinition()));
        builder.client(client);
        return builder.build();
    }
}
