/*
 * Registers the networking graph as Single beans: a disk Cache, Gson, an OkHttpClient, Retrofit
 * and an Interceptor. Providers that need other beans receive the module and resolve them only
 * when Koin builds their bean, so the order of additions here need not follow the dependency
 * chain. Retrofit needs Gson and the client, the client needs the cache and interceptor, and the
 * cache needs the Application.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

public final class NetworkModuleDefinition extends Lambda<Unit> implements Function1<ModuleDefinition, Unit> {

    @NotNull
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final ModuleDefinition module) {
        String value = "";
        // Gets the module so it can reach the Koin context later; GsonProvider and
        // InterceptorProvider need no such handle.
        CacheProvider cacheProvider = new CacheProvider(module);
        KClass cacheClass = Reflection.getOrCreateKotlinClass(Cache.class);
        Kind single = Kind.Single;
        BeanDefinition<Cache> beanDefinition = new BeanDefinition<>(value, cacheClass, null, null, single, false, false, null, cacheProvider);
        module.getDefinitions().add(beanDefinition);

        String gsonDefinitionPath = "";
        KClass gsonClass = Reflection.getOrCreateKotlinClass(Gson.class);
        Kind singleKind = Kind.Single;
        BeanDefinition<Gson> gsonDefinition = new BeanDefinition<>(gsonDefinitionPath, gsonClass, null, null, singleKind, false, false, null, GsonProvider.INSTANCE);
        module.getDefinitions().add(gsonDefinition);

        String okhttpDefinitionPath = "";
        // The client's provider pulls the Cache and Interceptor registered here, so removing
        // either definition breaks client creation.
        OkHttpClientProvider httpClientProvider = new OkHttpClientProvider(module);
        KClass okHttpClientClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        BeanDefinition<OkHttpClient> okhttpDefinition = new BeanDefinition<>(okhttpDefinitionPath, okHttpClientClass, null, null, single, false, false, null, httpClientProvider);
        module.getDefinitions().add(okhttpDefinition);

        String retrofitDefinitionPath = "";
        // As Singles, one client and one Gson back the Retrofit instance, and through it every
        // service proxy.
        RetrofitProvider definition = new RetrofitProvider(module);
        KClass retrofitClass = Reflection.getOrCreateKotlinClass(Retrofit.class);
        BeanDefinition<Retrofit> retrofitDefinition = new BeanDefinition<>(retrofitDefinitionPath, retrofitClass, null, null, single, false, false, null, definition);
        module.getDefinitions().add(retrofitDefinition);

        final String interceptorDefinitionPath = "";
        final InterceptorProvider interceptorProvider = InterceptorProvider.INSTANCE;
        final KClass interceptorClass = Reflection.getOrCreateKotlinClass(Interceptor.class);
        // Uses the second Single constant; both constants hold the same enum value.
        final BeanDefinition<Interceptor> interceptorDefinition = new BeanDefinition<>(interceptorDefinitionPath, interceptorClass, null, null, singleKind, false, false, null, interceptorProvider);
        module.getDefinitions().add(interceptorDefinition);

        return Unit.INSTANCE;
    }
}
