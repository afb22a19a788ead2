/*
 * Handles the end of an FFmpeg run started for a ConversionSession by branching on the exit code.
 * On code 0 it asks the media scanner to index the output file and reports it to the session's
 * listener as "audio". On 255 it only shows a toast. On any other code it deletes the partial
 * output, shows a toast and hands the listener an IOException.
 */
package app.convert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AudioExportCallback implements ExecuteCallback {
    /**
     * The file FFmpeg was told to write: it is scanned on success and deleted on failures other
     * than 255.
     */
    public final File outputLocation;
    public final ConversionSession session;

    /**
     * mobile-ffmpeg calls this when the run ends, with rc as the exit code; the first argument is
     * not read here.
     */
    @Override
    public final void apply(long l, int rc) {
        File outputLocation = this.outputLocation;
        ConversionSession session = this.session;
        // Both captured values are checked first, so a null throws before any branch runs.
        Intrinsics.checkNotNullParameter(outputLocation, "$outputLocation");
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");

        if (rc == 0) {
            // ask the media scanner to index the new file
            String path = outputLocation.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "outputLocation.path");
            Context context = session.context;
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(context, "context");
            File file = new File(path);
            try {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                // A failure of the broadcast is only printed, so the listener below is still told
                // of completion.
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConversionListener listener = session.listener;
            // If no listener is set, success passes silently.
            if (listener != null) {
                listener.onComplete(outputLocation, "audio");
            }
        } else if (rc == 255) {
            try {
                // Duration 0 is Toast.LENGTH_SHORT, and any Throwable from the toast is printed
                // rather than propagated. For this code the listener is not called and the output
                // file is left in place.
                Toast.makeText(session.context, "Error creating file", 0).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Removes whatever the failed run left behind; the result of delete is not checked.
            if (outputLocation.exists()) {
                outputLocation.delete();
            }
            Toast.makeText(session.context, "Error: ", 0).show();
            ConversionListener listener2 = session.listener;
            // Unlike the success path, a missing listener here throws from checkNotNull, after the
            // file has been deleted and the toast shown.
            Intrinsics.checkNotNull(listener2);
            listener2.onError(new IOException("Error while read file"));
        }
    }

    public AudioExportCallback(File outputLocation, ConversionSession session) {
        this.outputLocation = outputLocation;
        this.session = session;
    }
}
