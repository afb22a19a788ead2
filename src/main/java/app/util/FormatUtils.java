package app.util;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Text for media lists: durations from milliseconds and sizes from bytes.
 */
public final class FormatUtils {

    /**
     * 95000 gives "01:35" and 3725000 gives "1:02:05".
     */
    public static String formatDuration(long millis) {
        // Integer division drops the part below one second: 1999 gives "00:01".
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            // Hours are not padded and are not capped: 360000000 gives "100:00:00".
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Binary units, as on the result screens: 2621440 gives "2.50 Mb".
     */
    public static String formatBytes(long bytes) {
        // This DecimalFormat uses the default locale, so the decimal separator may be a comma.
        DecimalFormat format = new DecimalFormat("0.00");
        if (bytes < 1024L) {
            return bytes + " B";
        } else if (bytes < 1048576L) {
            return format.format(bytes / 1024f) + " Kb";
        } else if (bytes < 1073741824L) {
            return format.format(bytes / 1048576f) + " Mb";
        }
        return format.format(bytes / 1073741824f) + " Gb";
    }
}
