/*
 * Creates a new SplashViewModel for each Koin lookup; FeatureModuleDefinition registers this
 * provider first, with the Factory kind.
 */
package app.di;

import app.ui.splash.observers.SplashViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

public final class SplashViewModelProvider extends Lambda<SplashViewModel> implements Function1<ParameterList, SplashViewModel> {

    @NotNull
    public static final SplashViewModelProvider INSTANCE = new SplashViewModelProvider();

    public SplashViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SplashViewModel invoke(@NotNull final ParameterList it) {

        // No parameters are read and no other beans are resolved.
        return new SplashViewModel();
    }
}
