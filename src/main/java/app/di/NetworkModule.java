/*
 * Exposes the network module as a function Koin applies to its context; NetworkModuleDefinition
 * supplies the beans.
 */
package app.di;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinContext;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.module.ModuleKt;

public final class NetworkModule {

    /**
     * Built once in the static initializer, so every caller gets this same function.
     */
    public static final Function1<KoinContext, ModuleDefinition> module;

    static {
        // The three leading arguments are the defaults.
        module = ModuleKt.module("", false, false, NetworkModuleDefinition.INSTANCE);
    }
}
