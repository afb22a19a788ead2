package app.di;

import app.audio.cutter.ResultCutterBaseHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Factory provider that returns a new ResultCutterBaseHolder on every call, so no state is shared
 * between lookups.
 */
public final class ItemMapperProvider extends Lambda implements Function1<a.a.a.e.a_2, ResultCutterBaseHolder> {

    @NotNull
    public static final ItemMapperProvider INSTANCE = new ItemMapperProvider();

    public ItemMapperProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final ResultCutterBaseHolder invoke(@NotNull final a.a.a.e.a_2 it) {

        return new ResultCutterBaseHolder();
    }
}
