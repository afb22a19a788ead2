/*
 * Runnable that applies one progress value to the result screen's circular progress bar. It
 * touches a view, so it belongs on the UI thread.
 */
package app.audio.cutter;

import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the progress bar of ResultAudioCutterActivity to the given value.
 */
public final class ResultProgressRunnable implements Runnable {

  public final ResultAudioCutterActivity activity;
  /**
   * The value is captured at construction, so each posted instance applies its own value even if
   * newer ones are posted meanwhile.
   */
  public final int progress;

  public ResultProgressRunnable(final ResultAudioCutterActivity activity, final int progress) {
    this.activity = activity;
    this.progress = progress;
  }

  @Override
  public void run() {
    final ResultAudioCutterActivity activity = this.activity;
    final int progress = this.progress;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.getBinding().progressCircular.setProgress(progress);
  }
}
