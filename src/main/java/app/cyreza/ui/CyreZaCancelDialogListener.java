/*
 * Dialog-button version of the processing cancel. It cancels the FFmpeg execution and then
 * finishes the activity.
 */
package app.cyreza.ui;

import android.content.DialogInterface;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class CyreZaCancelDialogListener  implements DialogInterface.OnClickListener {

    public final CyreZaActivity activity;

    public CyreZaCancelDialogListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is never checked, so any button wired to this listener cancels the same way.
        FFmpeg.cancel();
        activity.finish();
    }
}
