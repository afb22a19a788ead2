/*
 * Back button handler for AudioCutterActivity. AudioPlayer is a process-wide singleton that
 * outlives the activity, so playback is paused before finishing or it would keep going.
 */
package app.audio.cutter;

import android.app.Activity;
import android.view.View;

import app.audio.player.AudioPlayer;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pauses playback and closes AudioCutterActivity.
 */
public final class CutterBackClickListener implements View.OnClickListener {

  public final AudioCutterActivity activity;

  public CutterBackClickListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // pause() also cancels the 100 ms progress timer and fires onPaused on the current listener.
    if(AudioPlayer.getInstance(activity).isPlaying()) {
      AudioPlayer.getInstance(activity).pause();
    }

    activity.finish();
  }
}
