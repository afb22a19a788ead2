/*
 * When playback ends, the result screen's controls are reset. The button shows the play icon again
 * and the seek bar returns to zero, ready for a replay from the start.
 */
package app.cyreza.ui;

import android.media.MediaPlayer;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.databinding.ResultActivityBinding;

public final class CyreZaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final CyreZaActivity activity;

    public CyreZaCompletionListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        ((ResultActivityBinding)activity.getViewBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
        ((ResultActivityBinding)activity.getViewBinding()).seekBar.setProgress(0);
    }
}
