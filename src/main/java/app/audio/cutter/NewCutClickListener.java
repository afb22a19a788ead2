/*
 * Starts a new cut from ResultAudioCutterActivity. It stops the activity's MediaPlayer if it is
 * playing, then hands control to an AdLoader through a ResultCutterRewardCallback bound to the
 * activity.
 */
package app.audio.cutter;

import android.view.View;

import app.ads.AdLoader;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stops playback in ResultAudioCutterActivity and starts an AdLoader with a
 * ResultCutterRewardCallback.
 */
public final class NewCutClickListener implements View.OnClickListener {

  public final ResultAudioCutterActivity activity;

  public NewCutClickListener(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final ResultAudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Throws if mediaPlayer is null, so the player must exist before this button is used.
    Intrinsics.checkNotNull(activity.mediaPlayer);
    if (activity.mediaPlayer.isPlaying()) {
      Intrinsics.checkNotNull(activity.mediaPlayer);
      activity.mediaPlayer.stop();
    }
    // The AdLoader is not stored, so what follows is driven only by the callback.
    new AdLoader(new ResultCutterRewardCallback(activity));
  }
}
