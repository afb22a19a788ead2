package app.di;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function1;

/**
 * Holds the module that registers the AdMarker API service.
 */
public final class ApiServiceModule {

    public static final Function1<a.a.a.c_2, a.a.d.a.a_2> module;

    static {
        // The trailing 7 is the defaults mask for the three leading arguments, so those arguments
        // are ignored.
        module = AppUtils.module$default(null, false, false, ApiServiceDefinition.INSTANCE, 7);
    }
}
