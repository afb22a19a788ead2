// Stand-in for Koin 1.0.x (org.koin.dsl.module): module { } builds a ModuleDefinition for a KoinContext.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

fun module(
    path: String = "",
    createOnStart: Boolean = false,
    override: Boolean = false,
    definition: ModuleDefinition.() -> Unit
): Module = { koinContext -> ModuleDefinition(path, createOnStart, override, koinContext).apply(definition) }
