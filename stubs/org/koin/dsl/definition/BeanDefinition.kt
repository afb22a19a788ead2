// Stand-in for Koin 1.0.x (org.koin.dsl.definition.BeanDefinition): one definition: name, type, kind and the function that builds it.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import org.koin.core.path.Path
import kotlin.reflect.KClass

typealias Definition<T> = (ParameterList) -> T

/**
 * Equality here is identity, unlike Koin, which compares definitions by name, type and path.
 */
class BeanDefinition<out T>(
    val name: String = "",
    val primaryType: KClass<*>,
    types: List<KClass<*>>? = null,
    path: Path? = null,
    val kind: Kind,
    val isEager: Boolean = false,
    val allowOverride: Boolean = false,
    attributes: HashMap<String, Any>? = null,
    val definition: Definition<T>
) {
    val types: List<KClass<*>> = types ?: arrayListOf()
    val path: Path = path ?: Path("")
    val attributes: HashMap<String, Any> = attributes ?: HashMap()

    override fun toString() = "Bean[name='$name', class='$primaryType', kind=$kind]"
}
