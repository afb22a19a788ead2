package lib.video.trimmer.task;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for work that background tasks hand back to the UI.
 */
public final class Threads {
    /**
     * Runnables posted here run on the main thread, in the order they were posted.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private Threads() {
    }
}
