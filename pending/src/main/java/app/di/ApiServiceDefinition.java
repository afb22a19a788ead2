package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import app.ui.ads.AdMarker;

/**
 * Registers AdMarker as a Single, so every lookup shares one proxy instance.
 */
public final class ApiServiceDefinition extends Lambda implements Function1<a.a.d.a.a_2, Unit> {

    @NotNull
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(1);
    }

    @NotNull
    @Override
    public final Unit invoke(@NotNull final a.a.d.a.a_2 module) {
        String value = "";
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(module);
        KClass suplementaryKClass = Reflection.getOrCreateKotlinClass(AdMarker.class);
        a.a.d.b.c_2 single = a.a.d.b.c_2.Single;
        // Passes an empty qualifier and the mask 140, so only the arguments outside that mask are
        // taken as given.
        a.a.d.b.b_2<AdMarker> beanDefinition = new a.a.d.b.b_2<>(value, suplementaryKClass, null, null, single, false, false, null, apiServiceFactory, 140);
        module.a.add(beanDefinition);
        return Unit.INSTANCE;
    }
}
