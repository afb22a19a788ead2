/*
 * Relays periodic encoder statistics for a ConversionSession to whatever listener the session
 * holds when each update arrives.
 */
package app.convert;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards FFmpeg statistics to the session listener, passing the time (ms) as progress.
 */
public final class ConvertProgressListener implements StatisticsCallback {
    public final ConversionSession session;

    @Override
    public final void apply(Statistics statistics) {
        ConversionSession session = this.session;
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.getVideoFrameNumber()), Integer.valueOf(statistics.getTime())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The listener is read on every update, so one attached after the run began still gets
        // progress. While it is null, updates are dropped.
        ConversionListener listener = session.listener;
        if (listener != null) {
            // The value passed is the encoded time, not a percentage or a frame count.
            listener.onProgress(statistics.getTime());
        }
    }

    public ConvertProgressListener(ConversionSession session) {
        this.session = session;
    }
}
