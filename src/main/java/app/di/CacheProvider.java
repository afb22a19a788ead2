/*
 * Creates the OkHttp disk cache: it resolves the Android Application from the Koin context and
 * puts the cache in that application's cache directory. NetworkModuleDefinition registers it as a
 * Single, and OkHttpClientProvider resolves the result when building the client.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;

import org.jetbrains.annotations.NotNull;

import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

public final class CacheProvider extends Lambda<Cache> implements Function1<ParameterList, Cache> {

    /**
     * Module captured at registration; read only when the cache is built.
     */
    public final ModuleDefinition scope;

    public CacheProvider(final ModuleDefinition module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final Cache invoke(@NotNull final ParameterList params) {

        // The Application must be registered in the same Koin context under the empty name, or
        // this lookup fails before any cache is made.
        final Application application = (Application) scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest(
                "",
                Reflection.getOrCreateKotlinClass(Application.class),
                null,
                ParameterListKt.emptyParameterDefinition()
        ));

        // 10 MiB disk cache in the application's cache directory
        return new Cache(application.getCacheDir(), 10485760L);
    }
}
