package app.di;

import app.ui.ads.AdMarker;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import retrofit2.Platform;
import retrofit2.Retrofit;

/**
 * Builds the AdMarker service proxy from the Retrofit instance resolved out of the module's scope.
 */
public final class ApiServiceFactory extends Lambda implements Function1<a.a.a.e.a_2, AdMarker> {

    public final a.a.d.a.a_2 scope;

    public ApiServiceFactory(final a.a.d.a.a_2 module) {
        super(1);
        this.scope = module;
    }

    @NotNull
    @Override
    public final AdMarker invoke(@NotNull final a.a.a.e.a_2 parametersHolder) {
        // Retrofit is looked up by type only, with an empty qualifier, so exactly one Retrofit
        // definition has to be registered.
        a.a.a.a.a_2 instances = scope.f.b;
        KClass typeQualifier = Reflection.getOrCreateKotlinClass(Retrofit.class);
        String value = "";
        a.a.a.a.f_2 request = new a.a.a.a.f_2(value, typeQualifier, null, a.a.a.e.b_2.k);
        Retrofit retrofit = (Retrofit) instances.c(request);

        // These checks run before the proxy is created, so a malformed service type fails on first
        // resolution rather than on its first call.
        if (!AdMarker.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (AdMarker.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // With eager validation, every non-default method is parsed now, so a bad annotation
        // throws here instead of at call time.
        if (retrofit.validateEagerly) {
            Platform platform = Platform.get();
            for (Method method : AdMarker.class.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method)) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        return (AdMarker) Proxy.newProxyInstance(AdMarker.class.getClassLoader(), new Class[]{AdMarker.class}, new l.m(retrofit, AdMarker.class));
    }
}
