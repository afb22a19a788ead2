package app.convert;

import app.listener.ConversionListener;

import java.util.Arrays;

/**
 * Forwards export statistics to the listener, with field f as progress.
 */
public final class ExportProgressListener implements d.d.a.h_2 {
    public final ExportSession session;

    @Override
    public final void a(d.d.a.g_2 statistics) {
        ExportSession session = this.session;
        i.h.c.g_2.e(session, "this$0");
        // This formatted text is not used afterwards.
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.b), Integer.valueOf(statistics.f)}, 2));
        i.h.c.g_2.d(format, "java.lang.String.format(format, *args)");
        ConversionListener listener = session.listener;
        // Progress is ignored while no listener is attached.
        if (listener != null) {
            listener.onProgress(statistics.f);
        }
    }

    public ExportProgressListener(ExportSession session) {
        this.session = session;
    }
}
