/*
 * Creates VideoToAudioViewModel objects for Koin; FeatureModuleDefinition registers the provider
 * with the Factory kind, so every lookup returns a new one.
 */
package app.di;

import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

public final class VideoToAudioViewModelProvider extends Lambda<VideoToAudioViewModel> implements Function1<ParameterList, VideoToAudioViewModel> {

    @NotNull
    public static final VideoToAudioViewModelProvider INSTANCE = new VideoToAudioViewModelProvider();

    public VideoToAudioViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final VideoToAudioViewModel invoke(@NotNull final ParameterList it) {

        // Built with the no-argument constructor; the parameter list is unused.
        return new VideoToAudioViewModel();
    }
}
