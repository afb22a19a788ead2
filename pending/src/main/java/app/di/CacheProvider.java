package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the OkHttp disk cache, which lives in the Application's cache directory.
 */
public final class CacheProvider extends Lambda implements Function1<a.a.a.e.a_2, Cache> {

    public final a.a.d.a.a_2 scope;

    public CacheProvider(final a.a.d.a.a_2 module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final Cache invoke(@NotNull final a.a.a.e.a_2 params) {

        // The Application has to be registered in the scope before this runs, or the cast has
        // nothing to work on.
        final Application client = (Application) scope.f.b.c(new a.a.a.a.f_2(
                "",
                Reflection.getOrCreateKotlinClass(Application.class),
                null,
                a.a.a.e.b_2.k
        ));

        // 10 MiB disk cache in the application's cache directory
        return new Cache(client.getCacheDir(), 10485760L);
    }
}
