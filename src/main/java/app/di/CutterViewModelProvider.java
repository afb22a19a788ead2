/*
 * Creates CutterViewModel instances for Koin; it ignores parameters, and FeatureModuleDefinition
 * registers it with the Factory kind, so each lookup gets a new object.
 */
package app.di;

import app.ui.cutter.CutterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParameterList;

public final class CutterViewModelProvider extends Lambda<CutterViewModel> implements Function1<ParameterList, CutterViewModel> {

    @NotNull
    public static final CutterViewModelProvider INSTANCE = new CutterViewModelProvider();

    public CutterViewModelProvider() {
        super(1);
    }

    @NotNull
    @Override
    public final CutterViewModel invoke(@NotNull final ParameterList it) {

        // Built with the no-argument constructor; nothing is resolved from Koin.
        return new CutterViewModel();
    }
}
