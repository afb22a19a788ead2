package app.di;

import app.ui.dialog2.SettingsDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that builds a new SettingsDialogFragment each time, so no fragment instance is
 * shared or reused.
 */
public final class MainViewModelProvider extends Lambda<SettingsDialogFragment> implements Function1<ParameterList, SettingsDialogFragment> {

    @NotNull
    public static final MainViewModelProvider INSTANCE = new MainViewModelProvider();

    public MainViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final SettingsDialogFragment invoke(@NotNull final ParameterList it) {

        return new SettingsDialogFragment();
    }
}
