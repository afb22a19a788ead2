package app.video.convert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;

import app.listener.ConversionListener;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.util.Arrays;

/**
 * Receives the FFmpeg run's exit code for one conversion and reports the result for the file at
 * outputFile.
 */
public final class FfmpegExitHandler implements ExecuteCallback {
    public final VideoConverter owner;
    public final File outputFile;

    public FfmpegExitHandler(File outputFile, VideoConverter owner) {
        this.outputFile = outputFile;
        this.owner=owner;
    }

    /**
     * Only a zero return code counts as success. A failed run never reaches the media scan or
     * onComplete; it ends in onError.
     */
    @Override
    public final void apply(long executionId, int rc) {
        File outputLocation=this.outputFile;
        VideoConverter owner=this.owner;
        String.format("FFmpeg process exited with rc %d.", Arrays.copyOf(new Object[]{Integer.valueOf(rc)}, 1));
        Config.printLastCommandOutput(4);
        if (rc != 0) {
            // Only 255 shows a toast; any other non-zero code goes to the listener. The toast is
            // wrapped so a failure to show it cannot escape this callback.
            if (rc == 255) {
                try {
                    Toast.makeText(owner.context, "Error Creating Video", Toast.LENGTH_SHORT).show();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            } else {
                if (owner.callback != null) {
                    owner.callback.onError(new Exception("FFmpeg process exited with rc " + rc + "."));
                }
                return;
            }
        }
        String path = outputLocation.getPath();

        Context context = owner.context;
        File newFile = new File(path);
        try {
            // Asks the media scanner to index the new file so other apps can see it. A failed
            // broadcast is logged and the listener is still told the job finished.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri localUri = Uri.fromFile(newFile);
            localIntent.setData(localUri);
            context.sendBroadcast(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is optional. Without one, a successful conversion only triggers the media
        // scan.
        ConversionListener listener = owner.callback;
        if (listener != null) {
            listener.onComplete(outputLocation, "video");
        }
    }
}
