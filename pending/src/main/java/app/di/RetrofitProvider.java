package app.di;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Assembles Retrofit against the fixed GitHub API base URL, using the scoped Gson and
 * OkHttpClient.
 */
public final class RetrofitProvider extends Lambda implements Function1<a.a.a.e.a_2, Retrofit> {

    public final a.a.d.a.a_2 scope;

    public RetrofitProvider(final a.a.d.a.a_2 module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final Retrofit invoke(@NotNull final a.a.a.e.a_2 it) {
        Platform platform = Platform.get();
        List<Converter.Factory> converterFactoryList = new ArrayList<>();
        List<CallAdapter.Factory> adapterFactoryList = new ArrayList<>();
        // BuiltInConverters comes first so it is consulted before Gson. Gson accepts any type, so
        // putting it earlier would shadow the built-in converters.
        converterFactoryList.add(new BuiltInConverters());
        HttpUrl baseUrl = HttpUrl.parse("https://api.github.com");
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://api.github.com");
        } else {
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            } else {
                final Gson gson = (Gson) scope.f.b.c(new a.a.a.a.f_2("", Reflection.getOrCreateKotlinClass(Gson.class), null, a.a.a.e.b_2.k));
                Objects.requireNonNull(gson, "gson == null");

                converterFactoryList.add(new GsonConverterFactory(gson));
                // The custom call adapter goes before the platform default, so it gets the first
                // chance to handle each return type.
                adapterFactoryList.add(new l.q.a.f_2(false));

                final OkHttpClient client = (OkHttpClient) scope.f.b.c(new a.a.a.a.f_2("", Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, a.a.a.e.b_2.k));
                Objects.requireNonNull(client, "client == null");
                Executor callbackExecutor = platform.defaultCallbackExecutor();
                List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>(adapterFactoryList);
                callAdapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
                List<Converter.Factory> converterFactories = new ArrayList<>(converterFactoryList);
                // The final false turns off eager validation, so ApiServiceFactory skips
                // per-method loading.
                return new Retrofit(client, baseUrl, converterFactories, callAdapterFactories, callbackExecutor, false);
            }
        }
    }
}
