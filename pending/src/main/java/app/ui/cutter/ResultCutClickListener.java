package app.ui.cutter;

import android.view.View;

import com.elrerix.videotoaudio.app.core.AdLoader;
import app.databinding.PlayerResultBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

import d.h.b.b.p0;

/**
 * Stops result playback before the ad flow starts, so audio does not overlap the ad.
 */
public final class ResultCutClickListener implements View.OnClickListener {
  public final ResultVideoCutterActivity resultActivity;

  public ResultCutClickListener(ResultVideoCutterActivity resultActivity) {
    super();
    this.resultActivity = resultActivity;
  }

  @Override
  public final void onClick(View it) {
    p0 player = ((PlayerResultBinding) resultActivity.getBinding()).playerView.getPlayer();
    // The view may have no player attached; the ad still loads in that case.
    if (player != null) {
      player.a();
    }
    new AdLoader(new VideoAdCallback(resultActivity));
  }
}
