/*
 * Cancel button on the processing screen. It cancels the running FFmpeg execution, then closes the
 * activity.
 */
package app.cyreza.ui;

import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class CyreZaCancelClickListener implements View.OnClickListener {

    public final CyreZaActivity activity;

    public CyreZaCancelClickListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The FFmpeg cancel comes before finish, so the job is stopped before the screen goes
        // away.
        FFmpeg.cancel();
        activity.finish();
    }
}
