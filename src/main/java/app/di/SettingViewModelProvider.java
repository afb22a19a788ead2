package app.di;

import app.ui.dialog2.AboutDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new AboutDialogFragment each call, so separate lookups never
 * share a fragment.
 */
public final class SettingViewModelProvider extends Lambda<AboutDialogFragment> implements Function1<ParameterList, AboutDialogFragment> {

    @NotNull
    public static final SettingViewModelProvider INSTANCE = new SettingViewModelProvider();

    public SettingViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AboutDialogFragment invoke(@NotNull final ParameterList it) {

        return new AboutDialogFragment();
    }
}
