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

/**
 * Registers Cache, Gson, OkHttpClient, Retrofit and Interceptor, each as a Single.
 */
public final class NetworkModuleDefinition extends Lambda implements Function1<a.a.d.a.a_2, Unit> {

    @NotNull
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final a.a.d.a.a_2 module) {
        // Each type is registered once with an empty qualifier. A second unqualified definition of
        // the same type would clash with it on lookup.
        String value = "";
        CacheProvider cacheProvider = new CacheProvider(module);
        KClass suplementaryKClass = Reflection.getOrCreateKotlinClass(Cache.class);
        a.a.d.b.c_2 single = a.a.d.b.c_2.Single;
        a.a.d.b.b_2<Cache> beanDefinition = new a.a.d.b.b_2<>(value, suplementaryKClass, null, null, single, false, false, null, cacheProvider, 140);
        // Registration order doesn't matter for dependencies, since providers resolve lazily on
        // first request. OkHttpClient needs Cache and Interceptor, and Retrofit needs Gson and
        // OkHttpClient.
        module.a.add(beanDefinition);

        String factoryDefinitionPath = "";
        KClass suplementaryGsonKClass = Reflection.getOrCreateKotlinClass(Gson.class);
        a.a.d.b.c_2 singleKind = a.a.d.b.c_2.Single;
        a.a.d.b.b_2<Gson> gsonProvider = new a.a.d.b.b_2<>(factoryDefinitionPath, suplementaryGsonKClass, null, null, singleKind, false, false, null, GsonProvider.INSTANCE, 140);
        module.a.add(gsonProvider);

        String okhttpDefinitionPath = "";
        OkHttpClientProvider httpClientProvider = new OkHttpClientProvider(module);
        KClass suplementaryOkHttpClientKClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        a.a.d.b.b_2<OkHttpClient> okhttpDefinition = new a.a.d.b.b_2<>(okhttpDefinitionPath, suplementaryOkHttpClientKClass, null, null, single, false, false, null, httpClientProvider, 140);
        module.a.add(okhttpDefinition);

        String retrofitDefinitionPath = "";
        RetrofitProvider definition = new RetrofitProvider(module);
        KClass suplementaryRetrofitKClass = Reflection.getOrCreateKotlinClass(Retrofit.class);
        a.a.d.b.b_2<Retrofit> retrofitDefinition = new a.a.d.b.b_2<>(retrofitDefinitionPath, suplementaryRetrofitKClass, null, null, single, false, false, null, definition, 140);
        module.a.add(retrofitDefinition);

        final String interceptorDefinitionPath = "";
        final InterceptorProvider interceptorProvider = InterceptorProvider.INSTANCE;
        final KClass interceptorClass = Reflection.getOrCreateKotlinClass(Interceptor.class);
        // The Interceptor is a Single because RequestInterceptor.INSTANCE is already one shared
        // object.
        final a.a.d.b.b_2<Interceptor> interceptorDefinition = new a.a.d.b.b_2<>(interceptorDefinitionPath, interceptorClass, null, null, singleKind, false, false, null, interceptorProvider, 140);
        module.a.add(interceptorDefinition);

        return Unit.INSTANCE;
    }
}
