/*
 * Supplies the Gson object behind RetrofitProvider's converter; NetworkModuleDefinition registers
 * it as a Single, so all JSON conversion shares one instance.
 */
package app.di;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import org.koin.core.parameter.ParameterList;

/**
 * Builds a Gson instance with default policies and no custom type adapters.
 */
public final class GsonProvider extends Lambda<Gson> implements Function1<ParameterList, Gson> {

    /**
     * Stateless provider shared by every registration.
     */
    @NotNull
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final Gson invoke(@NotNull final ParameterList it) {
        // The builder is left as is; naming policies or type adapters added here change how every
        // API body is converted.
        return new GsonBuilder().create();
    }
}
