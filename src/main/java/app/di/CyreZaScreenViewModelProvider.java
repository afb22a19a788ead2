/*
 * Supplies CyreZaScreenViewModel objects to Koin through FeatureModuleDefinition, which registers
 * this provider under the Factory kind.
 */
package app.di;

import app.cyreza.ui.CyreZaScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

/**
 * Factory provider that returns a fresh CyreZaScreenViewModel on each call, so nothing is cached.
 */
public final class CyreZaScreenViewModelProvider extends Lambda<CyreZaScreenViewModel> implements Function1<ParameterList, CyreZaScreenViewModel> {

    /**
     * Shared provider object; it has no fields, so reusing it across lookups carries no state.
     */
    @NotNull
    public static final CyreZaScreenViewModelProvider INSTANCE = new CyreZaScreenViewModelProvider();

    public CyreZaScreenViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final CyreZaScreenViewModel invoke(@NotNull final ParameterList it) {

        // The parameter list passed by Koin is unused.
        return new CyreZaScreenViewModel();
    }
}
