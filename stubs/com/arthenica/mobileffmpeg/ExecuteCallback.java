// Stand-in for mobile-ffmpeg 4.4 (com.arthenica.mobileffmpeg): callback of FFmpeg.executeAsync.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {

    /** Called on the main thread when the execution has ended; returnCode 0 success, 255 cancel. */
    void apply(long executionId, int returnCode);
}
