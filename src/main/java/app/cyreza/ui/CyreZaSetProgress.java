/*
 * Runnable that sets the circular progress indicator to a value fixed at construction, so the
 * update can be queued and run later.
 */
package app.cyreza.ui;

import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.databinding.ResultActivityBinding;

public final class CyreZaSetProgress implements Runnable{
    public final CyreZaActivity activity;
    /**
     * Passed unchanged to setProgress when run executes.
     */
    public final int progress;

    public CyreZaSetProgress(CyreZaActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }
    @Override
    public final void run() {

        ((ResultActivityBinding)activity.getViewBinding()).progressCircular.setProgress(progress);

    }
}
