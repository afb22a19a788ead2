/*
 * Timer task that runs on the Timer's background thread and only signals ProgressHandler. It sends
 * message 0 only while playing, so no ticks arrive while paused.
 */
package app.audio.player;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {

    public final AudioPlayer player;

    public ProgressTimerTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying())
            player.progressHandler.sendEmptyMessage(0);

    }

}
