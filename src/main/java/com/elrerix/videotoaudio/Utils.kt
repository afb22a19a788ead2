package com.elrerix.videotoaudio

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.ui.AppUtils
import org.koin.core.parameter.emptyParameterDefinition
import java.util.Locale

inline fun <reified T : ViewModel> LifecycleOwner.resolveViewModel(): T {
    return AppUtils.getViewModel(this, T::class, null, null, null, emptyParameterDefinition())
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
