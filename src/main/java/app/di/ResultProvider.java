package app.di;

import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new VideoToAudioViewModel per call, so instances are never
 * shared.
 */
public final class ResultProvider extends Lambda<VideoToAudioViewModel> implements Function1<ParameterList, VideoToAudioViewModel> {

    @NotNull
    public static final ResultProvider INSTANCE = new ResultProvider();

    public ResultProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final VideoToAudioViewModel invoke(@NotNull final ParameterList it) {

        return new VideoToAudioViewModel();
    }
}
