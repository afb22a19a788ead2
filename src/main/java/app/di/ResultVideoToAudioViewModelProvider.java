/*
 * Supplies ResultVideoToAudioViewModel objects to Koin; FeatureModuleDefinition registers this
 * provider with the Factory kind.
 */
package app.di;

import app.ui.videoprocessing.listeners2.ResultVideoToAudioViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new ResultVideoToAudioViewModel per call, so no instance is
 * shared.
 */
public final class ResultVideoToAudioViewModelProvider extends Lambda<ResultVideoToAudioViewModel> implements Function1<ParameterList, ResultVideoToAudioViewModel> {

    /**
     * One shared, fieldless provider serves every lookup.
     */
    @NotNull
    public static final ResultVideoToAudioViewModelProvider INSTANCE = new ResultVideoToAudioViewModelProvider();

    public ResultVideoToAudioViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultVideoToAudioViewModel invoke(@NotNull final ParameterList it) {

        // Each call constructs a new view model from its no-argument constructor; any parameters
        // Koin passes are dropped.
        return new ResultVideoToAudioViewModel();
    }
}
