/*
 * Receives progress ticks from the shared AudioPlayer and mirrors them in AudioCutterActivity's
 * cut view indicator and start-time text. onStarted and onPaused do nothing.
 */
package app.audio.cutter;

import app.audio.player.AudioPlayer;
import app.ui.AppUtils;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the cut view indicator and the start time text of AudioCutterActivity along with the
 * player progress.
 */
public final class CutterPlayerListener implements AudioPlayer.PlayerListener {

  public final AudioCutterActivity activity;

  public CutterPlayerListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStarted() {

  }

  @Override
  public void onPaused() {

  }

  @Override
  public void onProgress(int progress) {
    // progress is the player position in milliseconds multiplied by 1000 in ProgressHandler, so
    // 2500 ms arrives as 2500000. It is widened to long and passed unchanged to both the indicator
    // and AppUtils.formatTime, on the Looper thread of the player's handler.
    final AudioCutterActivity activity = this.activity;
    final long position = progress;
    AudioCutterActivity.getBinding(activity).cutMusicView.setIndicator(position);
    AudioCutterActivity.getBinding(activity).txtDurationStart.setText(AppUtils.formatTime(position).toString());
    final String TAG = AudioCutterActivity.TAG;
    Intrinsics.stringPlus("current player position: ", position);
  }
}
