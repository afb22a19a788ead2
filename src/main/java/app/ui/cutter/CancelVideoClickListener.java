/*
 * View-click counterpart of the dialog cancel handler: a tap cancels the running FFmpeg operation
 * and then finishes the result activity, so the screen does not stay open for a stopped job.
 */
package app.ui.cutter;

import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

public final class CancelVideoClickListener implements View.OnClickListener {
  public final ResultVideoCutterActivity resultActivity;

  public CancelVideoClickListener(ResultVideoCutterActivity resultActivity) {
    super();
    this.resultActivity = resultActivity;
  }

  @Override
  public final void onClick(View it) {
    FFmpeg.cancel();
    resultActivity.finish();
  }
}
