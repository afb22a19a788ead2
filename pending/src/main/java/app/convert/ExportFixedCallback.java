package app.convert;

import android.widget.Toast;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Exit-code handler that builds the result File from a path string and sends no media-scan
 * broadcast.
 */
public final class ExportFixedCallback implements d.d.a.b_2 {
    public final ExportSession session;
    public final String output;

    @Override
    public final void a(long l, int rc) {
        ExportSession session = this.session;
        String output = this.output;
        i.h.c.g_2.e(session, "this$0");
        i.h.c.g_2.e(output, "$output");
        String format = String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        i.h.c.g_2.d(format, "java.lang.String.format(format, *args)");
        Config.b(4);
        i.h.c.g_2.i("FFmpeg process output: ", i.f_2.a);

        if (rc == 0) {
            ConversionListener listener = session.listener;
            // Throws on success too when no listener is set, unlike the other callbacks.
            i.h.c.g_2.c(listener);
            listener.onComplete(new File(output), "audio");
        } else if (rc == 255) {
            try {
                Toast.makeText(session.context, "Error creating file", 0).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(session.context, "Error: ", 0).show();
            ConversionListener listener2 = session.listener;
            i.h.c.g_2.c(listener2);
            listener2.onError(new IOException("Error while read file"));
        }
    }

    public ExportFixedCallback(ExportSession session, String output) {
        this.session = session;
        this.output = output;
    }
}
