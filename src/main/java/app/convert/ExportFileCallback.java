/*
 * Finishes an FFmpeg run started for an ExportSession: it first writes the run's console output to
 * the log, then branches on the exit code. Code 0 gets the output file indexed by the media
 * scanner and reported to the listener as "audio". Code 255 only shows a toast. Any other code
 * deletes the partial file, shows a toast and hands the listener an IOException.
 */
package app.convert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.listener.ConversionListener;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportFileCallback implements ExecuteCallback {
    public final File outputLocation;
    public final ExportSession session;

    @Override
    public final void apply(long l, int rc) {
        File outputLocation = this.outputLocation;
        ExportSession session = this.session;
        Intrinsics.checkNotNullParameter(outputLocation, "$outputLocation");
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // Writes the last command's output to logcat at priority 4 (Log.INFO) before any branch
        // runs, so the log is kept for failures too.
        Config.printLastCommandOutput(4);
        Intrinsics.stringPlus("FFmpeg process output: ", Unit.INSTANCE);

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
                // A broadcast failure is only printed and does not block the completion report.
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConversionListener listener = session.listener;
            // With a null listener, success is silent.
            if (listener != null) {
                listener.onComplete(outputLocation, "audio");
            }
        } else if (rc == 255) {
            try {
                // Duration 0 is Toast.LENGTH_SHORT. For this code the listener is not told and the
                // output file stays.
                Toast.makeText(session.context, "Error creating file", 0).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Removes the incomplete output; the boolean returned by delete is not checked.
            if (outputLocation.exists()) {
                outputLocation.delete();
            }
            Toast.makeText(session.context, "Error: ", 0).show();
            ConversionListener listener2 = session.listener;
            // Throws if no listener is set, after the file is deleted and the toast shown.
            Intrinsics.checkNotNull(listener2);
            listener2.onError(new IOException("Error while read file"));
        }
    }

    public ExportFileCallback(File outputLocation, ExportSession session) {
        this.outputLocation = outputLocation;
        this.session = session;
    }
}
