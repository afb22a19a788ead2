package app.di;

import app.ui.dialog2.MainViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that builds a new MainViewModel each time, so no instance is
 * shared or reused.
 */
public final class MainViewModelProvider extends Lambda<MainViewModel> implements Function1<ParameterList, MainViewModel> {

    @NotNull
    public static final MainViewModelProvider INSTANCE = new MainViewModelProvider();

    public MainViewModelProvider() {
        // The 1 is the arity of Function1, which takes one ParameterList.
        super(1);
    }

    @NotNull
    @Override
    public final MainViewModel invoke(@NotNull final ParameterList it) {

        // The parameters are ignored, so every caller gets the same kind of fresh model.
        return new MainViewModel();
    }
}
