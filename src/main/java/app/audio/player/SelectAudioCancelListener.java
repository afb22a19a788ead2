/*
 * Click handler bound to one SelectAudioActivity that ends it with finish(). It leaves the shared
 * AudioPlayer and the fragment's selection untouched.
 */
package app.audio.player;

import android.app.Activity;
import android.view.View;

import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes SelectAudioActivity when clicked.
 */
public final class SelectAudioCancelListener implements View.OnClickListener {

  public final SelectAudioActivity activity;

  public SelectAudioCancelListener(final SelectAudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final SelectAudioActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }
}
