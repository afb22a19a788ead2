package app.ui.cutter;

import d.h.b.b.p0;

/**
 * Playback state changes are received and ignored.
 */
public final class ResultPlayerListener extends p0.a_2 {
  @Override
  public void g(boolean playWhenReady, int playbackState) {
  }
}
