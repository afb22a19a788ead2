package app.ui;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.video.trim.TimeFormatter;
import com.elrerix.videotoaudio.UtilsKt;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterList;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * App-wide helpers. appReference is set once by the Application in onCreate.
 */
public final class AppUtils {

    /**
     * A weak reference: get() may return null, and getApp passes that on.
     */
    public static WeakReference<? extends Application> appReference;

    /**
     * The running Application; null before the Application has set appReference.
     */
    public static Application getApp() {
        return appReference == null ? null : appReference.get();
    }

    /**
     * True while a phone or VoIP call holds the audio, so playback should not start.
     */
    public static boolean isInCall(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * The _id of the cursor's current MediaStore row, as text for Uri.withAppendedPath.
     */
    public static String getMediaId(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor's projection has
        // no _id column.
        return cursor.getString(cursor.getColumnIndexOrThrow("_id"));
    }

    /**
     * Resolves a view model registered in the Koin modules, kept in the owner's ViewModelStore, so
     * repeated calls from the same screen return the same instance.
     */
    public static <T extends ViewModel> T getViewModel(LifecycleOwner owner, KClass<T> clazz, String key, String name,
            Function0<? extends ViewModelStoreOwner> from, Function0<ParameterList> parameters) {
        return LifecycleOwnerExtKt.getViewModelByClass(owner, clazz, key, name, from, parameters);
    }

    /**
     * Same as getViewModel; it only forwards every argument.
     */
    public static <T extends ViewModel> T provideViewModel(LifecycleOwner owner, KClass<T> clazz, String key, String name,
            Function0<? extends ViewModelStoreOwner> from, Function0<ParameterList> parameters) {
        return getViewModel(owner, clazz, key, name, from, parameters);
    }

    /**
     * Whole seconds as HH:MM:SS, for the trimmer's time labels.
     */
    public static String formatDuration(long totalSeconds) {
        // This takes seconds, while UtilsKt.formatDuration takes microseconds. Passing a value to
        // the wrong one is off by a factor of a million.
        return TimeFormatter.format(totalSeconds);
    }

    /**
     * A position in microseconds as "mm:ss", for the audio cutter's labels.
     */
    public static String formatTime(long time) {
        // UtilsKt.formatDuration divides by 1000 and formats the milliseconds, so 95_000_000 gives
        // "01:35".
        return UtilsKt.formatDuration(time);
    }
}
