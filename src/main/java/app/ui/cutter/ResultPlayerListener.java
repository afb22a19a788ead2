/*
 * Player event listener whose state-change handler ignores every event, so attaching it has no
 * effect.
 */
package app.ui.cutter;

import com.google.android.exoplayer2.Player;

public final class ResultPlayerListener extends Player.DefaultEventListener {
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
  }
}
