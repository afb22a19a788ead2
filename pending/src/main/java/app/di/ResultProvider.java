package app.di;

import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new VideoToAudioViewModel per call, so instances are never
 * shared.
 */
public final class ResultProvider extends Lambda implements Function1<a.a.a.e.a_2, VideoToAudioViewModel> {

    @NotNull
    public static final ResultProvider INSTANCE = new ResultProvider();

    public ResultProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final VideoToAudioViewModel invoke(@NotNull final a.a.a.e.a_2 it) {

        return new VideoToAudioViewModel();
    }
}
