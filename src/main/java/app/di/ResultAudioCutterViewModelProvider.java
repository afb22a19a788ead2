package app.di;

import app.audio.cutter.ResultAudioCutterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new ResultAudioCutterViewModel on every call, so no state is shared
 * between lookups.
 */
public final class ResultAudioCutterViewModelProvider extends Lambda<ResultAudioCutterViewModel> implements Function1<ParameterList, ResultAudioCutterViewModel> {

    @NotNull
    public static final ResultAudioCutterViewModelProvider INSTANCE = new ResultAudioCutterViewModelProvider();

    public ResultAudioCutterViewModelProvider() {
        // The 1 declares one argument, the ParameterList that Function1 passes in.
        super(1);
    }

    @NotNull
    @Override
    public final ResultAudioCutterViewModel invoke(@NotNull final ParameterList it) {

        // The parameter list is never read, so the model is built the same way on every call.
        return new ResultAudioCutterViewModel();
    }
}
