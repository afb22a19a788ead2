// Stand-in for Koin 1.0.x (org.koin.standalone.StandAloneContext): the running KoinContext; loads modules into it.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module.Module

object StandAloneContext {

    @JvmStatic
    var koinContext: KoinContext? = null

    /** A new start replaces the previous context (each test process makes a new Application). */
    @JvmStatic
    fun startKoin(list: List<Module>): KoinContext {
        val context = KoinContext()
        koinContext = context
        loadKoinModules(list)
        return context
    }

    @JvmStatic
    fun loadKoinModules(list: List<Module>) {
        val context = koinContext ?: throw IllegalStateException("Koin is not started")
        val loaded = list.map { it(context) }
        loaded.forEach { module -> module.definitions.forEach { context.instanceRegistry.declare(it) } }
        loaded.forEach { module ->
            module.definitions.filter { it.isEager || module.createOnStart }.forEach {
                context.instanceRegistry.resolve<Any>(InstanceRequest(it.name, it.primaryType, null, emptyParameterDefinition()))
            }
        }
    }
}
