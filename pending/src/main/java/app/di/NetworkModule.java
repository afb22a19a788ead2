package app.di;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function1;

/**
 * Holds the module for the networking stack.
 */
public final class NetworkModule {

    public static final Function1<a.a.a.c_2, a.a.d.a.a_2> module;

    static {
        // The mask 7 means the three leading arguments fall back to their defaults.
        module = AppUtils.module$default(null, false, false, NetworkModuleDefinition.INSTANCE, 7);
    }
}
