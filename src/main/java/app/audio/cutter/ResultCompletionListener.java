/*
 * Completion listener for ResultAudioCutterActivity's MediaPlayer. When the audio reaches its end,
 * it puts the controls back into their idle state.
 */
package app.audio.cutter;

import android.media.MediaPlayer;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the play button and the seek bar of ResultAudioCutterActivity when playback completes.
 */
public final class ResultCompletionListener implements MediaPlayer.OnCompletionListener {

  public final ResultAudioCutterActivity activity;

  public ResultCompletionListener(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    final ResultAudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.getBinding().imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
    // Reset to 0 because ResultTimeUpdater advances the bar by 1000 per tick instead of reading
    // the player position, so the bar would otherwise resume from its old value.
    activity.getBinding().seekBar.setProgress(0);
  }
}
