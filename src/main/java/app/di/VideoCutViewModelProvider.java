package app.di;

import app.ui.videoprocessing.listeners2.VideoCutViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new VideoCutViewModel each time, so screens never share one
 * instance.
 */
public final class VideoCutViewModelProvider extends Lambda<VideoCutViewModel> implements Function1<ParameterList, VideoCutViewModel> {

    @NotNull
    public static final VideoCutViewModelProvider INSTANCE = new VideoCutViewModelProvider();

    public VideoCutViewModelProvider() {
        // Declares arity 1, matching the ParameterList that Function1 passes.
        super(1);
    }

    @NotNull
    @Override
    public final VideoCutViewModel invoke(@NotNull final ParameterList it) {

        // The parameter list is never read; each call builds a new model.
        return new VideoCutViewModel();
    }
}
