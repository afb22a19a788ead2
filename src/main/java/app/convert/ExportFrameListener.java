/*
 * Sends each statistics update of an ExportSession run to the session's current listener.
 */
package app.convert;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards export statistics to the listener, with the time (ms) as progress.
 */
public final class ExportFrameListener implements StatisticsCallback {
    public final ExportSession session;

    @Override
    public final void apply(Statistics statistics) {
        ExportSession session = this.session;
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.getVideoFrameNumber()), Integer.valueOf(statistics.getTime())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The listener is read per update, so one set after the run begins still gets later
        // updates. With none set, the update is dropped.
        ConversionListener listener = session.listener;
        if (listener != null) {
            listener.onProgress(statistics.getTime());
        }
    }

    /**
     * Keeps the session so that the listener lookup happens at update time, not at construction.
     */
    public ExportFrameListener(ExportSession session) {
        this.session = session;
    }
}
