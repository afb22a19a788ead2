/*
 * Dialog click handler for the encoding screen. It ignores the button index in which, so any
 * button stops FFmpeg work first and then finishes ResultAudioCutterActivity, in that order.
 */
package app.audio.cutter;

import android.app.Activity;
import android.content.DialogInterface;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the running FFmpeg execution and closes ResultAudioCutterActivity.
 */
public final class CancelEncodingListener implements DialogInterface.OnClickListener {

  /**
   * Set once in the constructor, so every click acts on this same activity.
   */
  public final ResultAudioCutterActivity activity;

  public CancelEncodingListener(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final Activity activity = this.activity;
    // Throws if the listener was built with a null activity, before anything is cancelled.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Cancels the running execution; the activity finishes right after.
    FFmpeg.cancel();
    activity.finish();
  }
}
