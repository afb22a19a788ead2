/*
 * Forwards each FFmpeg statistics update to the owning VideoConverter's listener as a progress
 * value taken from the statistics time; updates are dropped while the owner has no callback.
 */
package app.video.convert;

import app.listener.ConversionListener;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.Arrays;

public final class FfmpegFrameHandler implements StatisticsCallback {
    public final VideoConverter owner;

    public FfmpegFrameHandler(VideoConverter owner) {
        this.owner=owner;
    }

    @Override
    public final void apply(Statistics frame) {
        VideoConverter owner=this.owner;
        String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(frame.getVideoFrameNumber()), Integer.valueOf(frame.getTime())}, 2));
        // The callback is read on every update, so a listener set or cleared on the owner mid-run
        // takes effect at the next frame.
        ConversionListener listener = owner.callback;
        if (listener != null) {
            listener.onProgress(frame.getTime());
        }

    }
}
