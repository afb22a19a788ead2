/*
 * Supplies SelectVideoViewModel objects to Koin; FeatureModuleDefinition registers the provider
 * with the Factory kind.
 */
package app.di;

import app.ui.videoprocessing.listeners.SelectVideoViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new SelectVideoViewModel per call, so no instance
 * is reused.
 */
public final class SelectVideoViewModelProvider extends Lambda<SelectVideoViewModel> implements Function1<ParameterList, SelectVideoViewModel> {

    /**
     * A single stateless provider is enough, since invoke keeps nothing between calls.
     */
    @NotNull
    public static final SelectVideoViewModelProvider INSTANCE = new SelectVideoViewModelProvider();

    public SelectVideoViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SelectVideoViewModel invoke(@NotNull final ParameterList it) {

        // Parameters from Koin are ignored; the view model's no-argument constructor does the
        // work.
        return new SelectVideoViewModel();
    }
}
