/*
 * Supplies AudioCutterScreenViewModel to Koin; FeatureModuleDefinition registers it with the
 * Factory kind.
 */
package app.di;

import app.audio.cutter.AudioCutterScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a fresh AudioCutterScreenViewModel on each call, so nothing is cached.
 */
public final class AudioCutterScreenViewModelProvider extends Lambda<AudioCutterScreenViewModel> implements Function1<ParameterList, AudioCutterScreenViewModel> {

    /**
     * One provider object suffices because invoke keeps no state between calls.
     */
    @NotNull
    public static final AudioCutterScreenViewModelProvider INSTANCE = new AudioCutterScreenViewModelProvider();

    public AudioCutterScreenViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final AudioCutterScreenViewModel invoke(@NotNull final ParameterList it) {

        // The parameter list is ignored; the no-argument constructor builds the view model.
        return new AudioCutterScreenViewModel();
    }
}
