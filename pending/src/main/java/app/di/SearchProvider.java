package app.di;

import app.ui.cutter.ResultCutterDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new ResultCutterDialogFragment per call, so no instance is
 * reused.
 */
public final class SearchProvider extends Lambda implements Function1<a.a.a.e.a_2, ResultCutterDialogFragment> {

    @NotNull
    public static final SearchProvider INSTANCE = new SearchProvider();

    public SearchProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultCutterDialogFragment invoke(@NotNull final a.a.a.e.a_2 it) {

        return new ResultCutterDialogFragment();
    }
}
