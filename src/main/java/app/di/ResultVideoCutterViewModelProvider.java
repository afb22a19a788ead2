/*
 * Supplies ResultVideoCutterViewModel to Koin for the Factory definition in
 * FeatureModuleDefinition.
 */
package app.di;

import app.ui.cutter.ResultVideoCutterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new ResultVideoCutterViewModel per call, so no instance is
 * reused.
 */
public final class ResultVideoCutterViewModelProvider extends Lambda<ResultVideoCutterViewModel> implements Function1<ParameterList, ResultVideoCutterViewModel> {

    /**
     * Single shared provider object; it holds no fields, so concurrent lookups cannot interfere
     * through it.
     */
    @NotNull
    public static final ResultVideoCutterViewModelProvider INSTANCE = new ResultVideoCutterViewModelProvider();

    public ResultVideoCutterViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultVideoCutterViewModel invoke(@NotNull final ParameterList it) {

        // Ignores the parameters Koin passes and uses the no-argument constructor.
        return new ResultVideoCutterViewModel();
    }
}
