/*
 * Ends an FFmpeg export whose output is known only as a path string, logging the command output
 * and then reporting the result to the ExportSession's listener. Unlike the file-based callbacks,
 * it neither scans nor deletes the output.
 */
package app.convert;

import android.widget.Toast;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportFixedCallback implements ExecuteCallback {
    public final ExportSession session;
    /**
     * On success, this path is wrapped in a new File and handed to the listener.
     */
    public final String output;

    @Override
    public final void apply(long l, int rc) {
        ExportSession session = this.session;
        String output = this.output;
        Intrinsics.checkNotNullParameter(session, "this$0");
        Intrinsics.checkNotNullParameter(output, "$output");
        String format = String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Config.printLastCommandOutput(4);
        Intrinsics.stringPlus("FFmpeg process output: ", Unit.INSTANCE);

        if (rc == 0) {
            ConversionListener listener = session.listener;
            // A listener is required on success; without one, checkNotNull throws and nothing is
            // reported.
            Intrinsics.checkNotNull(listener);
            listener.onComplete(new File(output), "audio");
        } else if (rc == 255) {
            try {
                // Duration 0 is Toast.LENGTH_SHORT. Code 255 ends here with no listener call.
                Toast.makeText(session.context, "Error creating file", 0).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Any other exit code leaves the output path untouched, shows a toast, then requires a
            // listener for onError.
            Toast.makeText(session.context, "Error: ", 0).show();
            ConversionListener listener2 = session.listener;
            Intrinsics.checkNotNull(listener2);
            listener2.onError(new IOException("Error while read file"));
        }
    }

    public ExportFixedCallback(ExportSession session, String output) {
        this.session = session;
        this.output = output;
    }
}
