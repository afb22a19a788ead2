package app.di;

import app.audio.cutter.AudioCutterBaseHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a fresh AudioCutterBaseHolder on each call, so nothing is cached.
 */
public final class AudioCutterViewModelProvider extends Lambda<AudioCutterBaseHolder> implements Function1<ParameterList, AudioCutterBaseHolder> {

    @NotNull
    public static final AudioCutterViewModelProvider INSTANCE = new AudioCutterViewModelProvider();

    public AudioCutterViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AudioCutterBaseHolder invoke(@NotNull final ParameterList it) {

        return new AudioCutterBaseHolder();
    }
}
