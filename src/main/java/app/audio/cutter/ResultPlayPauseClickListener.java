/*
 * Play/stop toggle for the result screen's own MediaPlayer, which is separate from the AudioPlayer
 * singleton. The icon shows the action the next click will take.
 */
package app.audio.cutter;

import android.view.View;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles playback in ResultAudioCutterActivity.
 */
public final class ResultPlayPauseClickListener implements View.OnClickListener {

  public final ResultAudioCutterActivity activity;

  public ResultPlayPauseClickListener(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final ResultAudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Throws when mediaPlayer is null, so the toggle needs a player to exist.
    Intrinsics.checkNotNull(activity.mediaPlayer);
    if (activity.mediaPlayer.isPlaying()) {
      Intrinsics.checkNotNull(activity.mediaPlayer);
      // After the pause, ResultTimeUpdater stops advancing the seek bar, because it moves the bar
      // only while isPlaying is true.
      activity.mediaPlayer.pause();
      activity.getBinding().imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
    } else {
      if (activity.mediaPlayer != null) {
        activity.mediaPlayer.start();
      }
      activity.getBinding().imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24);
    }
  }
}
