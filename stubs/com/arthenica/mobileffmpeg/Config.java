// Stand-in for mobile-ffmpeg 4.4 (com.arthenica.mobileffmpeg): statistics callback and the last command's output.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    public static final String TAG = "mobile-ffmpeg";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput = "";

    /** Sets the callback that receives the statistics of every following execution; null removes it. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }

    /** Logs the output (log lines of ffmpeg) of the last finished execution with the given priority. */
    public static void printLastCommandOutput(int logPriority) {
        String output = lastCommandOutput;
        final int max = 4000;
        for (int start = 0; start < output.length(); start += max) {
            Log.println(logPriority, TAG, output.substring(start, Math.min(output.length(), start + max)));
        }
    }
}
