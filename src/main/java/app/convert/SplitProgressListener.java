/*
 * Feeds FFmpeg statistics from a split run into the SplitSession's listener, one call per update.
 */
package app.convert;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards statistics from a split run to the session listener, with the time (ms) as progress.
 */
public final class SplitProgressListener implements StatisticsCallback {
    public final SplitSession session;

    @Override
    public final void apply(Statistics statistics) {
        SplitSession session = this.session;
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.getVideoFrameNumber()), Integer.valueOf(statistics.getTime())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The listener is fetched from the session on each update, so attaching or swapping one
        // mid-run takes effect at the next update. When it is null, the update is skipped.
        ConversionListener listener = session.listener;
        if (listener != null) {
            // Frame numbers are not passed on, only the time.
            listener.onProgress(statistics.getTime());
        }
    }

    public SplitProgressListener(SplitSession session) {
        this.session = session;
    }
}
