package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.koin.core.parameter.ParameterList;

/**
 * Builds a Gson instance with default policies and no custom type adapters.
 */
public final class GsonProvider extends Lambda<Gson> implements Function1<ParameterList, Gson> {

    @NotNull
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final Gson invoke(@NotNull final ParameterList it) {
        return new GsonBuilder().create();
    }
}
