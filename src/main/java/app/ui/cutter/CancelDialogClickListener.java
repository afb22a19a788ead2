/*
 * Dialog button handler for the cut result screen that stops the FFmpeg operation in progress and
 * then finishes the result activity. The pressed button index is ignored, so every button wired to
 * it does the same thing.
 */
package app.ui.cutter;

import android.content.DialogInterface;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  public final ResultVideoCutterActivity resultActivity;

  public CancelDialogClickListener(ResultVideoCutterActivity resultActivity) {
    super();
    this.resultActivity = resultActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // FFmpeg.cancel is a static call, so it stops the current FFmpeg execution rather than one
    // owned by this activity.
    FFmpeg.cancel();
    resultActivity.finish();
  }
}
