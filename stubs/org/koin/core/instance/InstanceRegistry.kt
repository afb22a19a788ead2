// Stand-in for Koin 1.0.x (org.koin.core.instance.InstanceRegistry): the definitions, resolved by type (and name); a Single is made once, a Factory on each request.
package org.koin.core.instance

import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.error.NoBeanDefFoundException

class InstanceRegistry {

    val definitions = arrayListOf<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any>()

    fun declare(definition: BeanDefinition<*>) {
        // A second definition with the same name and type silently replaces the old one here,
        // unlike Koin, which throws unless override is allowed.
        definitions.removeAll { it.name == definition.name && it.primaryType == definition.primaryType }
        definitions += definition
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val candidates = definitions.filter {
            (request.name.isEmpty() || it.name == request.name) &&
                (it.primaryType == request.clazz || request.clazz in it.types)
        }
        val definition = when (candidates.size) {
            1 -> candidates[0]
            0 -> throw NoBeanDefFoundException("No definition found for class '${request.clazz}' (name '${request.name}')")
            else -> throw IllegalStateException("Multiple definitions for class '${request.clazz}': $candidates")
        }
        return synchronized(this) {
            when (definition.kind) {
                Kind.Single -> singles.getOrPut(definition) { create(definition, request) }
                Kind.Factory -> create(definition, request)
            }
        } as T
    }

    private fun create(definition: BeanDefinition<*>, request: InstanceRequest): Any =
        definition.definition(request.parameters()) ?: throw IllegalStateException("Definition of '${definition.primaryType}' returned null")
}
