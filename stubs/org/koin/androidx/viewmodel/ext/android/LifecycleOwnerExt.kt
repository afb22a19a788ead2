// Stand-in for Koin 1.0.x koin-androidx-viewmodel (org.koin.androidx.viewmodel.ext.android): a ViewModel from the owner's ViewModelStore, built by the Koin registry.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

typealias ViewModelStoreOwnerDefinition = () -> ViewModelStoreOwner

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    key: String? = null,
    name: String? = null,
    noinline from: ViewModelStoreOwnerDefinition? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getViewModelByClass(T::class, key, name, from, parameters)

fun <T : ViewModel> LifecycleOwner.getViewModelByClass(
    clazz: KClass<T>,
    key: String? = null,
    name: String? = null,
    from: ViewModelStoreOwnerDefinition? = null,
    parameters: ParameterDefinition = emptyParameterDefinition()
): T {
    val owner = from?.invoke() ?: this as? ViewModelStoreOwner
        ?: throw IllegalStateException("$this is not a ViewModelStoreOwner")
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            val koinContext = StandAloneContext.koinContext ?: throw IllegalStateException("Koin is not started")
            return koinContext.instanceRegistry.resolve(InstanceRequest(name ?: "", clazz, null, parameters))
        }
    }
    val provider = ViewModelProvider(owner.viewModelStore, factory)
    return if (key != null) provider.get(key, clazz.java) else provider.get(clazz.java)
}
