package app.di;

import app.audio.cutter.ResultCutterBaseHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new ResultCutterBaseHolder on every call, so no state is shared
 * between lookups.
 */
public final class ResultAudioCutterViewModelProvider extends Lambda<ResultCutterBaseHolder> implements Function1<ParameterList, ResultCutterBaseHolder> {

    @NotNull
    public static final ResultAudioCutterViewModelProvider INSTANCE = new ResultAudioCutterViewModelProvider();

    public ResultAudioCutterViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultCutterBaseHolder invoke(@NotNull final ParameterList it) {

        return new ResultCutterBaseHolder();
    }
}
