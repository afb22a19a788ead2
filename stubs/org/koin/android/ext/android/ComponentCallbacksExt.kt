// Stand-in for Koin 1.0.x android (org.koin.android.ext.android.startKoin): starts Koin with the Android Context and Application declared.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.dsl.module.Module
import org.koin.standalone.StandAloneContext

/**
 * Unlike Koin, this stub takes no properties or logger and reads no koin.properties file from
 * assets.
 */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>): KoinContext {
    val context = StandAloneContext.startKoin(modules)
    context.instanceRegistry.declare(BeanDefinition(primaryType = Context::class, kind = Kind.Single) { androidContext })
    if (androidContext is Application) {
        context.instanceRegistry.declare(BeanDefinition(primaryType = Application::class, kind = Kind.Single) { androidContext })
    }
    return context
}
