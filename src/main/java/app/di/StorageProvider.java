package app.di;

import app.ui.videoprocessing.listeners.SelectVideoViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new SelectVideoViewModel per call, so no fragment instance
 * is reused.
 */
public final class StorageProvider extends Lambda<SelectVideoViewModel> implements Function1<ParameterList, SelectVideoViewModel> {

    @NotNull
    public static final StorageProvider INSTANCE = new StorageProvider();

    public StorageProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SelectVideoViewModel invoke(@NotNull final ParameterList it) {

        return new SelectVideoViewModel();
    }
}
