package app.di;

import app.ui.cutter.ResultCutterDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a new ResultCutterDialogFragment per call, so no instance is
 * reused.
 */
public final class ResultVideoCutterViewModelProvider extends Lambda<ResultCutterDialogFragment> implements Function1<ParameterList, ResultCutterDialogFragment> {

    @NotNull
    public static final ResultVideoCutterViewModelProvider INSTANCE = new ResultVideoCutterViewModelProvider();

    public ResultVideoCutterViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultCutterDialogFragment invoke(@NotNull final ParameterList it) {

        return new ResultCutterDialogFragment();
    }
}
