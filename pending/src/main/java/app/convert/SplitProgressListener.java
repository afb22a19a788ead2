package app.convert;

import app.listener.ConversionListener;

import java.util.Arrays;

/**
 * Forwards statistics from a split run to the session listener, with field f as progress.
 */
public final class SplitProgressListener implements d.d.a.h_2 {
    public final SplitSession session;

    @Override
    public final void a(d.d.a.g_2 statistics) {
        SplitSession session = this.session;
        i.h.c.g_2.e(session, "this$0");
        // Built and discarded; removing it changes no behaviour.
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.b), Integer.valueOf(statistics.f)}, 2));
        i.h.c.g_2.d(format, "java.lang.String.format(format, *args)");
        ConversionListener listener = session.listener;
        // Without a listener progress updates are dropped.
        if (listener != null) {
            listener.onProgress(statistics.f);
        }
    }

    public SplitProgressListener(SplitSession session) {
        this.session = session;
    }
}
