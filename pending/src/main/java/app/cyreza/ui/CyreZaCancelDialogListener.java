package app.cyreza.ui;

import android.content.DialogInterface;

import com.arthenica.mobileffmpeg.Config;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.ffmpeg.FFmpegRunner;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Cancels the running FFmpeg job from the dialog, then leaves the screen.
 */
public final class CyreZaCancelDialogListener  implements DialogInterface.OnClickListener {

    public final CyreZaActivity activity;

    public CyreZaCancelDialogListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // reading the field makes sure FFmpegRunner is initialized before the native cancel
        AtomicLong counter = FFmpegRunner.counter;
        long it = (long)0;
        // The id 0 is passed as it stands to the native cancel.
        Config.nativeFFmpegCancel(it);
        activity.finish();
    }
}
