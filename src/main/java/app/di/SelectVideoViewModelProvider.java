package app.di;

import app.ui.videoprocessing.listeners.SelectVideoDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new SelectVideoDialogFragment per call, so no fragment instance
 * is reused.
 */
public final class SelectVideoViewModelProvider extends Lambda<SelectVideoDialogFragment> implements Function1<ParameterList, SelectVideoDialogFragment> {

    @NotNull
    public static final SelectVideoViewModelProvider INSTANCE = new SelectVideoViewModelProvider();

    public SelectVideoViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SelectVideoDialogFragment invoke(@NotNull final ParameterList it) {

        return new SelectVideoDialogFragment();
    }
}
