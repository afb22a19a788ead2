/*
 * Carries one progress value fixed at construction and, when run, writes it to the circular
 * progress indicator in the result activity's binding, so each update needs its own instance.
 */
package app.ui.cutter;

import app.databinding.PlayerResultBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

public final class CutProgressRunnable implements Runnable {
  public final ResultVideoCutterActivity resultActivity;
  /**
   * Passed to setProgress unchanged; nothing here limits its range.
   */
  public final int progress;

  public CutProgressRunnable(ResultVideoCutterActivity resultActivity, int progress) {
    super();
    this.resultActivity = resultActivity;
    this.progress = progress;
  }

  @Override
  public final void run() {
    ((PlayerResultBinding) resultActivity.getBinding()).progressCircular.setProgress(progress);
  }
}
