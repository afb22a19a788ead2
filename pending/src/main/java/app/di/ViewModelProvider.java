package app.di;

import app.ui.cutter.CutterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new CutterViewModel per resolution, so nothing is cached.
 */
public final class ViewModelProvider extends Lambda implements Function1<a.a.a.e.a_2, CutterViewModel> {

    @NotNull
    public static final ViewModelProvider INSTANCE = new ViewModelProvider();

    public ViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final CutterViewModel invoke(@NotNull final a.a.a.e.a_2 it) {

        return new CutterViewModel();
    }
}
