package app.di;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

/**
 * Builds a Gson instance by hand with default policies and no custom type adapters.
 */
public final class GsonProvider extends Lambda implements Function1<a.a.a.e.a_2, Gson> {

    @NotNull
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final Gson invoke(@NotNull final a.a.a.e.a_2 it) {
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        Excluder excluder = Excluder.DEFAULT;
        Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List<TypeAdapterFactory> builderFactories = new ArrayList<>();

        // Capacity leaves three spare slots beyond the user factories. Both factory lists are
        // empty here, so the list passed to Gson is empty too.
        List<TypeAdapterFactory> factoriesToBuild = new ArrayList<>(factories.size() + builderFactories.size() + 3);
        factoriesToBuild.addAll(factories);
        // Each list is reversed, so a factory added later takes precedence over an earlier one.
        Collections.reverse(factoriesToBuild);

        List<TypeAdapterFactory> addedFactories = new ArrayList<>(builderFactories);
        Collections.reverse(addedFactories);
        factoriesToBuild.addAll(addedFactories);

        // The boolean flags are taken positionally by the Gson constructor. Only the fourth one is
        // true, and reordering them changes the behaviour.
        return new Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, longSerializationPolicy, factoriesToBuild);
    }
}
