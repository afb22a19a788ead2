package com.elrerix.videotoaudio

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.ui.AppUtils
import app.util.FormatUtils
import org.koin.core.parameter.emptyParameterDefinition

/**
 * reified lets T::class be read at the call site, so callers write only resolveViewModel<X>().
 */
inline fun <reified T : ViewModel> LifecycleOwner.resolveViewModel(): T {
    return AppUtils.getViewModel(this, T::class, null, null, null, emptyParameterDefinition())
}

/**
 * Takes microseconds (the unit of the audio models' times) and returns "mm:ss", or "h:mm:ss" from
 * one hour on. For example, 95_000_000 gives "01:35".
 */
fun Long.formatDuration(): String = FormatUtils.formatDuration(this / 1000L)

/**
 * The app's own folder on external storage (no trailing slash), for working files such as the
 * waveform images.
 */
fun Context.getAppFolderPath(): String {
    // getExternalFilesDir returns null when external storage is unavailable. The internal filesDir
    // then keeps the result non-null.
    return (getExternalFilesDir(null) ?: filesDir).absolutePath
}
