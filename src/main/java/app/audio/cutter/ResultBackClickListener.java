package app.audio.cutter;

import android.app.Activity;
import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the running FFmpeg execution and closes ResultAudioCutterActivity.
 */
public final class ResultBackClickListener implements View.OnClickListener {

  public final ResultAudioCutterActivity activity;

  public ResultBackClickListener(final ResultAudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Cancels the running execution so the encoding stops before the screen closes.
    FFmpeg.cancel();
    activity.finish();
  }
}
