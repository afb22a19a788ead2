// Stand-in for mobile-ffmpeg 4.4 (com.arthenica.mobileffmpeg): one progress report, read from ffmpeg's -progress output.
package com.arthenica.mobileffmpeg;

public class Statistics {
    /**
     * Only frame and time are kept; the library also reports size, bitrate, speed, fps and
     * quality.
     */
    private final int videoFrameNumber;
    private final int time;

    public Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Output time reached so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
