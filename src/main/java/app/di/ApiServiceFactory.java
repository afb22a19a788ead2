/*
 * Acts as the creation function for the ApiService bean: it holds the module passed at
 * registration and reaches the Koin context through it only when invoked, so a Retrofit bean must
 * be loaded by then.
 */
package app.di;

import app.ui.ads.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

import org.koin.core.instance.InstanceRegistry;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

/**
 * Builds the ApiService service proxy from the Retrofit instance resolved out of the module's scope.
 */
public final class ApiServiceFactory extends Lambda<ApiService> implements Function1<ParameterList, ApiService> {

    /**
     * Module captured at registration; the registry of its Koin context serves the Retrofit
     * lookup.
     */
    public final ModuleDefinition scope;

    public ApiServiceFactory(final ModuleDefinition module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final ApiService invoke(@NotNull final ParameterList parametersHolder) {
        InstanceRegistry instances = scope.getKoinContext().getInstanceRegistry();
        KClass retrofitClass = Reflection.getOrCreateKotlinClass(Retrofit.class);
        String value = "";
        // Empty name and empty parameters ask for the unqualified Retrofit bean, the way
        // NetworkModuleDefinition registers it.
        InstanceRequest request = new InstanceRequest(value, retrofitClass, null, ParameterListKt.emptyParameterDefinition());
        Retrofit retrofit = (Retrofit) instances.resolve(request);

        // Retrofit generates a proxy for the interface that uses the base URL, converter, call
        // adapter and client set in RetrofitProvider.
        return retrofit.create(ApiService.class);
    }
}
