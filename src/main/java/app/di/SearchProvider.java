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
public final class SearchProvider extends Lambda<ResultVideoCutterViewModel> implements Function1<ParameterList, ResultVideoCutterViewModel> {

    @NotNull
    public static final SearchProvider INSTANCE = new SearchProvider();

    public SearchProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultVideoCutterViewModel invoke(@NotNull final ParameterList it) {

        return new ResultVideoCutterViewModel();
    }
}
