package app.convert;

import app.listener.ConversionListener;

import java.util.Arrays;

/**
 * Forwards FFmpeg statistics to the session listener, passing field f as progress.
 */
public final class ConvertProgressListener implements d.d.a.h_2 {
    public final ConversionSession session;

    @Override
    public final void a(d.d.a.g_2 statistics) {
        ConversionSession session = this.session;
        i.h.c.g_2.e(session, "this$0");
        // The formatted text is built but not used further.
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statistics.b), Integer.valueOf(statistics.f)}, 2));
        i.h.c.g_2.d(format, "java.lang.String.format(format, *args)");
        ConversionListener listener = session.listener;
        // A session without a listener simply drops progress.
        if (listener != null) {
            listener.onProgress(statistics.f);
        }
    }

    public ConvertProgressListener(ConversionSession session) {
        this.session = session;
    }
}
