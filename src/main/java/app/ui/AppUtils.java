package app.ui;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * App-wide helpers. appReference is set once by the Application in onCreate.
 */
public final class AppUtils {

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
        return cursor.getString(cursor.getColumnIndexOrThrow("_id"));
    }
}
