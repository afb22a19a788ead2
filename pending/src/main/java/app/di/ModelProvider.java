package app.di;

import app.ui.splash.observers.SplashViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a fresh SplashViewModel on every call, so none is cached.
 */
public final class ModelProvider extends Lambda implements Function1<a.a.a.e.a_2, SplashViewModel> {

    @NotNull
    public static final ModelProvider INSTANCE = new ModelProvider();

    public ModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SplashViewModel invoke(@NotNull final a.a.a.e.a_2 it) {

        return new SplashViewModel();
    }
}
