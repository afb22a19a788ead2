/*
 * Click handler on AudioCutterActivity that builds a new AudioSettingsDialog for the activity on
 * every click and shows it through the support fragment manager.
 */
package app.audio.cutter;

import android.view.View;

import app.ui.dialog.AudioSettingsDialog;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the advanced file settings dialog from AudioCutterActivity.
 */
public final class FileAdvancedClickListener implements View.OnClickListener {

  public final AudioCutterActivity activity;

  public FileAdvancedClickListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final AudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    final AudioSettingsDialog dialog = AudioSettingsDialog.FACTORY.create(activity);
    // It is shown under the tag "FileAdvancedDialog", not the dialog's class name, so any lookup
    // by tag must use this string.
    dialog.show(activity.getSupportFragmentManager(), "FileAdvancedDialog");
  }
}
