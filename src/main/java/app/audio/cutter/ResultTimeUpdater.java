/*
 * Self-repeating tick for the result screen. While the activity's MediaPlayer plays, it advances
 * the seek bar and rewrites the elapsed/total time text, then re-posts activity.progressRunnable
 * on activity.handler one second later.
 */
package app.audio.cutter;

import app.video.trim.TimeFormatter;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the seek bar and the played time of ResultAudioCutterActivity once a second while
 * playing.
 */
public final class ResultTimeUpdater implements Runnable {

  public final ResultAudioCutterActivity activity;

  public ResultTimeUpdater(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    final ResultAudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
      // The bar moves by a fixed 1000 rather than by the player's position, which matches the 1000
      // ms delay only when the bar's range is in milliseconds.
      activity.getBinding().seekBar.setProgress(activity.getBinding().seekBar.getProgress() + 1000);
      // Positions are in milliseconds, and integer division gives whole seconds, so 65400 ms
      // becomes 65 before formatting.
      activity.getBinding().textDurationAudio.setText(
          TimeFormatter.format(activity.mediaPlayer.getCurrentPosition() / 1000) +
              "/" + TimeFormatter.format(activity.mediaPlayer.getDuration() / 1000));
    }
    // The runnable is re-posted even when nothing is playing, so polling continues until the
    // handler is null or its callbacks are removed.
    if (activity.handler != null) {
      Intrinsics.checkNotNull(activity.progressRunnable);
      activity.handler.postDelayed(activity.progressRunnable, 1000);
    }
  }
}
