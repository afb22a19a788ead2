// Stand-in for Koin 1.0.x (org.koin.core.instance.InstanceRequest): what is asked for: name, type, scope, parameters.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Scope? = null,
    val parameters: ParameterDefinition
)
