package app.cyreza.ui;

import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.ffmpeg.FFmpegRunner;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Cancels the running FFmpeg job from a view click, then leaves the screen.
 */
public final class CyreZaCancelClickListener implements View.OnClickListener {

    public final CyreZaActivity activity;

    public CyreZaCancelClickListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // reading the field makes sure FFmpegRunner is initialized before the native cancel
        AtomicLong counter = FFmpegRunner.counter;
        long it = (long)0;
        // The id 0 is passed as it stands to the native cancel.
        Config.nativeFFmpegCancel(it);
        activity.finish();
    }
}
