package common.ui.window.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Small window and drawing helpers.
 */
public final class StatusBarUtils {

    /**
     * Fills the window background with one color, e.g. transparent for the rounded loading dialogs.
     */
    public static void setWindowBackgroundColor(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * (to - from) * fraction + start: the point a fraction of the way from one position to another.
     */
    public static float interpolate(float to, float from, float fraction, float start) {
        // For example, to 100, from 20, fraction 0.5 and start 20 give 80 × 0.5 + 20 = 60. With
        // start equal to from, this is plain linear interpolation.
        return (to - from) * fraction + start;
    }
}
