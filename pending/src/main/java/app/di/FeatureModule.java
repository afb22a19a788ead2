package app.di;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function1;

/**
 * Holds the module for the screens, dialogs and view models.
 */
public final class FeatureModule {

    public static final Function1<a.a.a.c_2, a.a.d.a.a_2> module;

    static {
        // The mask 7 leaves the three leading arguments at their defaults.
        module = AppUtils.module$default(null, false, false, FeatureModuleDefinition.INSTANCE, 7);
    }
}
