/*
 * On a tap in the result screen, stops playback if the player view has a player, then creates an
 * ad loader whose outcome the video ad callback handles by showing a loading dialog and the ad, or
 * by finishing the activity.
 */
package app.ui.cutter;

import android.view.View;

import app.ads.AdLoader;
import app.databinding.PlayerResultBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

import com.google.android.exoplayer2.Player;

public final class ResultCutClickListener implements View.OnClickListener {
  public final ResultVideoCutterActivity resultActivity;

  public ResultCutClickListener(ResultVideoCutterActivity resultActivity) {
    super();
    this.resultActivity = resultActivity;
  }

  @Override
  public final void onClick(View it) {
    Player player = ((PlayerResultBinding) resultActivity.getBinding()).playerView.getPlayer();
    // The player view may have no player attached, in which case stopping is skipped.
    if (player != null) {
      player.stop();
    }
    new AdLoader(new VideoAdCallback(resultActivity));
  }
}
