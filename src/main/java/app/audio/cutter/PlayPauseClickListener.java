/*
 * Play/stop toggle for AudioCutterActivity. It drives the shared AudioPlayer singleton and swaps
 * the button icon to match the new state.
 */
package app.audio.cutter;

import android.view.View;

import com.elrerix.videotoaudio.R;
import app.audio.player.AudioPlayer;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles playback of the audio player in AudioCutterActivity.
 */
public final class PlayPauseClickListener implements View.OnClickListener {

  public final AudioCutterActivity activity;

  public PlayPauseClickListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final AudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // isPlaying is false when the singleton has no MediaPlayer yet, so that case takes the play
    // branch.
    if (!AudioPlayer.getInstance(activity).isPlaying()) {
      // play() restarts the 100 ms progress timer, and pause() below cancels it, which stops
      // CutterPlayerListener updates.
      AudioPlayer.getInstance(activity).play();
      activity.getBinding().btnPlayPause.setImageResource(R.drawable.ic_stop_60);
    } else {
      AudioPlayer.getInstance(activity).pause();
      activity.getBinding().btnPlayPause.setImageResource(R.drawable.ic_play_60);
    }
  }
}
