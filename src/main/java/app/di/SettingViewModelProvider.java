package app.di;

import app.ui.dialog2.SettingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new SettingViewModel each call, so separate lookups never
 * share an instance.
 */
public final class SettingViewModelProvider extends Lambda<SettingViewModel> implements Function1<ParameterList, SettingViewModel> {

    @NotNull
    public static final SettingViewModelProvider INSTANCE = new SettingViewModelProvider();

    public SettingViewModelProvider() {
        // Arity 1, for the one ParameterList argument of Function1.
        super(1);
    }

    @NotNull
    @Override
    public final SettingViewModel invoke(@NotNull final ParameterList it) {

        // The parameters are ignored; each call returns a new model built without arguments.
        return new SettingViewModel();
    }
}
