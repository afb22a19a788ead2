package lib.video.trimmer;

import android.content.res.Resources;

/**
 * Converts sizes in dp to pixels with the screen density.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dp(int dp) {
        // Uses the system density, not a context's. For example, 8 dp at density 2.75 gives
        // round(22.0) = 22 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
