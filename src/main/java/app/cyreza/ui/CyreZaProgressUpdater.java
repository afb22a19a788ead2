/*
 * Runs once a second for the result screen. While the player is playing, it moves the seek bar
 * forward and rewrites the position/duration label. It then posts the activity's progressRunnable
 * again on progressHandler. The loop keeps running while paused and ends only when the handler is
 * null.
 */
package app.cyreza.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.databinding.ResultActivityBinding;
import app.video.trim.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CyreZaProgressUpdater implements Runnable {
    public final CyreZaActivity activity;

    public CyreZaProgressUpdater(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.mediaPlayer != null) {
            MediaPlayer player = activity.mediaPlayer;
            Intrinsics.checkNotNull(player);
            if (player.isPlaying()) {
                ((ResultActivityBinding)this.activity.getViewBinding()).seekBar.setProgress(((ResultActivityBinding)this.activity.getViewBinding()).seekBar.getProgress() + 1000);
                TextView durationText = ((ResultActivityBinding)this.activity.getViewBinding()).textDurationAudio;
                MediaPlayer currentPlayer = this.activity.mediaPlayer;
                Intrinsics.checkNotNull(currentPlayer);
                long position = (long)currentPlayer.getCurrentPosition();
                int millisPerSecond = 1000;
                // Milliseconds become whole seconds before formatting, so a position of 65400
                // passes 65. The duration is divided the same way.
                String positionText = TimeFormatter.format(position / (long)millisPerSecond);
                currentPlayer = this.activity.mediaPlayer;
                Intrinsics.checkNotNull(currentPlayer);
                durationText.setText(positionText + "/" + TimeFormatter.format((long)currentPlayer.getDuration() / (long)millisPerSecond));
            }
        }

        // The activity's stored runnable is reposted, not this instance, so the loop follows
        // whatever runnable the activity holds.
        Handler handler = this.activity.progressHandler;
        if (handler != null) {
            Runnable runnable = this.activity.progressRunnable;
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, 1000L);
        }

    }
}
