package app.di;

import app.ui.videoprocessing.listeners2.AudioOptionsDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new AudioOptionsDialog per call, so no dialog instance is
 * shared.
 */
public final class ResultVideoToAudioViewModelProvider extends Lambda<AudioOptionsDialog> implements Function1<ParameterList, AudioOptionsDialog> {

    @NotNull
    public static final ResultVideoToAudioViewModelProvider INSTANCE = new ResultVideoToAudioViewModelProvider();

    public ResultVideoToAudioViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AudioOptionsDialog invoke(@NotNull final ParameterList it) {

        return new AudioOptionsDialog();
    }
}
