/*
 * Runs as the definition block of ApiServiceModule's module: each call appends one bean definition
 * for ApiService, built by ApiServiceFactory, to the given module's list.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import app.ui.ads.ApiService;

import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

/**
 * Registers ApiService as a Single, so every lookup shares one proxy instance.
 */
public final class ApiServiceDefinition extends Lambda<Unit> implements Function1<ModuleDefinition, Unit> {

    /**
     * Stateless, so this one shared object can serve every module built from it.
     */
    @NotNull
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final ModuleDefinition module) {
        String value = "";
        // The factory keeps this module so it can reach the Koin context and resolve Retrofit
        // later, when the bean is created.
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(module);
        KClass adMarkerClass = Reflection.getOrCreateKotlinClass(ApiService.class);
        Kind single = Kind.Single;
        // Passes an empty qualifier; the null arguments fall back to their defaults.
        BeanDefinition<ApiService> beanDefinition = new BeanDefinition<>(value, adMarkerClass, null, null, single, false, false, null, apiServiceFactory);
        // Without this add the module stays empty and ApiService lookups find no definition.
        module.getDefinitions().add(beanDefinition);
        return Unit.INSTANCE;
    }
}
