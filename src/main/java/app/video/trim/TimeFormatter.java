/*
 * Formats a count of seconds as HH:MM:SS and holds width constants derived from the screen.
 */
package app.video.trim;

import app.ui.AppUtils;
import lib.video.trimmer.DimenUtils;

public class TimeFormatter {
    public static final int screenWidth = AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
    public static final int padding = DimenUtils.dp(1);
    /**
     * The screen width less one dp on each side, computed once when the class loads.
     */
    public static final int frameWidth = screenWidth - padding * 2;

    /**
     * Zero-pads only 0 to 9; negative values and values of 100 or more are printed as they are.
     */
    public static String padTwoDigits(int val) {
        return (val >= 0 && val < 10 ? "0" : "") + val;
    }

    /**
     * Non-positive input gives 00:00:00 and 100 hours or more gives 99:59:59; e.g. 125 takes the
     * under-an-hour branch and gives 00:02:05, while 3725 gives hours 1, minutes 2 and seconds
     * 3725 − 3600 − 120 = 5, so 01:02:05.
     */
    public static String format(long totalSeconds) {
        if (totalSeconds <= 0)
            return "00:00:00";

        int duration = (int) totalSeconds;
        int remain = duration / 60;
        String timeText;
        if (remain < 60) {
            int seconds = duration % 60;
            timeText = new StringBuilder().append("00:").append(padTwoDigits(remain)).append(":").append(padTwoDigits(seconds)).toString();
            return timeText;
        } else {
            int hours = remain / 60;
            if (hours > 99)
                return "99:59:59";

            remain = remain % 60;
            int seconds = (int) (totalSeconds - hours * 3600 - remain * 60);
            StringBuilder builder = new StringBuilder();
            builder.append(padTwoDigits(hours)).append(":").append(padTwoDigits(remain)).append(":").append(padTwoDigits(seconds));
            timeText = builder.toString();
            return timeText;
        }
    }
}
