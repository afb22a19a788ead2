package com.elrerix.videotoaudio.config;

import android.os.Environment;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Where finished files go, and objects shared by the players.
 */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    public static final String APP_FOLDER = "VideoToAudio";

    /**
     * One meter instance serves every player in the process, so all of them read and feed the same
     * bandwidth estimate.
     */
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    /**
     * The app's output folder on external storage, with a trailing slash; each tool adds its own
     * sub-folder name.
     */
    public static String getOutputDirectory() {
        // The path is rebuilt on every call from what Environment reports at that moment.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + APP_FOLDER + "/";
    }

    /**
     * Returns the same path as getOutputDirectory().
     */
    public static String outputDirectory() {
        return getOutputDirectory();
    }
}
