package app.convert;

import app.listener.ConversionListener;

import java.util.Arrays;

/**
 * Forwards export statistics to the listener, with field f as progress.
 */
public final class ExportFrameListener implements d.d.a.h_2 {
    public final ExportSession session;

    @Override
    public final void a(d.d.a.g_2 statistics) {
        ExportSession session = this.session;
        i.h.c.g_2.e(session, "this$0");
        // Formatted but unused.
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.b), Integer.valueOf(statistics.f)}, 2));
        i.h.c.g_2.d(format, "java.lang.String.format(format, *args)");
        ConversionListener listener = session.listener;
        // With no listener, updates are dropped.
        if (listener != null) {
            listener.onProgress(statistics.f);
        }
    }

    public ExportFrameListener(ExportSession session) {
        this.session = session;
    }
}
