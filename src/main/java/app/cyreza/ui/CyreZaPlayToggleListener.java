/*
 * Play/pause toggle for the result screen's player. A playing player is paused and the play icon
 * shown. Otherwise playback starts and the stop icon marks the player as running.
 */
package app.cyreza.ui;

import android.view.View;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.databinding.ResultActivityBinding;

public final class CyreZaPlayToggleListener implements View.OnClickListener{

    public final CyreZaActivity activity;

    public CyreZaPlayToggleListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            ((ResultActivityBinding)activity.getViewBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
        } else {
            // The icon still switches to stop when the player is null, because the null check
            // covers only the start call.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.start();
            }
            ((ResultActivityBinding)activity.getViewBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24);
        }
    }
}
