/*
 * Next button. It stops playback if the player is running, then creates an AdLoader whose result
 * goes to CyreZaRewardCallback.
 */
package app.cyreza.ui;

import android.view.View;

import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.ads.AdLoader;

public final class CyreZaNextClickListener implements View.OnClickListener{

    public final CyreZaActivity activity;

    public CyreZaNextClickListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        // The loader is not kept; only its callback acts on the result.
        new AdLoader(new CyreZaRewardCallback(activity));
    }
}
