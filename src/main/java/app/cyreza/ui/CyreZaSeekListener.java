/*
 * SeekBar listener for the processing screen's player. User drags seek the MediaPlayer, and touch
 * start and stop only run the null checks.
 */
package app.cyreza.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CyreZaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CyreZaActivity activity;

    public CyreZaSeekListener(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The fromUser flag stops the programmatic +1000 steps from CyreZaProgressUpdater from
        // seeking back. With no player yet, the drag is ignored. The bar value goes to seekTo as
        // milliseconds.
        if (activity.mediaPlayer != null && b) {
             MediaPlayer player = activity.mediaPlayer;
             Intrinsics.checkNotNull(player);
            player.seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
