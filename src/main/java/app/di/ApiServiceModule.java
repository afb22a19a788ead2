package app.di;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinContext;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.module.ModuleKt;

/**
 * Holds the module that registers the ApiService API service.
 */
public final class ApiServiceModule {

    public static final Function1<KoinContext, ModuleDefinition> module;

    static {
        // The three leading arguments are the defaults.
        module = ModuleKt.module("", false, false, ApiServiceDefinition.INSTANCE);
    }
}
