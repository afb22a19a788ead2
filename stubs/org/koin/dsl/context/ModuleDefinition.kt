// Stand-in for Koin 1.0.x (org.koin.dsl.context.ModuleDefinition): a module's body collects its definitions here.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.dsl.definition.BeanDefinition

class ModuleDefinition(
    val path: String = "",
    val createOnStart: Boolean = false,
    val override: Boolean = false,
    val koinContext: KoinContext
) {
    val definitions = arrayListOf<BeanDefinition<*>>()
}
