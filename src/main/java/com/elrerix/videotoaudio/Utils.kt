package com.elrerix.videotoaudio

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelByClass
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Resolves a view model registered in the Koin modules, kept in the owner's ViewModelStore, so
 * repeated calls from the same screen return the same instance.
 */
fun <T : ViewModel> initViewModel(
    owner: LifecycleOwner,
    clazz: KClass<T>,
    key: String?,
    name: String?,
    from: (() -> ViewModelStoreOwner)?,
    parameters: ParameterDefinition
): T {
    return owner.getViewModelByClass(clazz, key, name, from, parameters)
}

inline fun <reified T : ViewModel> LifecycleOwner.resolveViewModel(): T {
    return initViewModel(this, T::class, null, null, null, emptyParameterDefinition())
}

/**
 * Takes microseconds (the unit of the audio models' times) and returns "mm:ss", or "h:mm:ss" from
 * one hour on. For example, 95_000_000 gives "01:35".
 */
fun Long.formatDuration(): String {
    val totalSeconds = this / 1_000_000L
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/**
 * The app's own folder on external storage (no trailing slash), for working files such as the
 * waveform images.
 */
fun Context.getAppFolderPath(): String {
    return (getExternalFilesDir(null) ?: filesDir).absolutePath
}
