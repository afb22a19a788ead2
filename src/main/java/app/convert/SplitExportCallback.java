/*
 * Completes an FFmpeg run for a SplitSession: after logging the command output, it branches on the
 * exit code. On 0 the output file is sent to the media scanner and reported as "audio". On 255 a
 * toast is shown. On other codes the partial file is deleted and the listener receives an
 * IOException, with no toast on that path.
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

public final class SplitExportCallback implements ExecuteCallback {
    public final File outputLocation;
    public final SplitSession session;

    @Override
    public final void apply(long l, int rc) {
        File outputLocation = this.outputLocation;
        SplitSession session = this.session;
        Intrinsics.checkNotNullParameter(outputLocation, "$outputLocation");
        Intrinsics.checkNotNullParameter(session, "this$0");
        String format = String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // Logs at priority 4 (Log.INFO) for every exit code.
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
                // A scan failure is printed and swallowed, so onComplete still runs.
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConversionListener listener = session.listener;
            // Success is silent when the session has no listener.
            if (listener != null) {
                listener.onComplete(outputLocation, "audio");
            }
        } else if (rc == 255) {
            try {
                // Shows a LENGTH_SHORT toast only: the listener is not told and the file is kept.
                Toast.makeText(session.context, "Error creating file", 0).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Drops the incomplete output before reporting the error; the result of delete is
            // ignored.
            if (outputLocation.exists()) {
                outputLocation.delete();
            }
            ConversionListener listener2 = session.listener;
            // Throws when no listener is set, after the file has already been removed.
            Intrinsics.checkNotNull(listener2);
            listener2.onError(new IOException("Error while read file"));
        }
    }

    public SplitExportCallback(File outputLocation, SplitSession session) {
        this.outputLocation = outputLocation;
        this.session = session;
    }
}
