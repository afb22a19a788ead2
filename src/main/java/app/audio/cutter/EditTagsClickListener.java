/*
 * Click handler that creates a fresh EditTagsDialog on every click, passing it the activity, and
 * shows it through the activity's support fragment manager.
 */
package app.audio.cutter;

import android.view.View;

import app.ui.dialog.EditTagsDialog;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the edit tags dialog from AudioCutterActivity.
 */
public final class EditTagsClickListener implements View.OnClickListener {

  public final AudioCutterActivity activity;

  public EditTagsClickListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final AudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    final EditTagsDialog dialog = EditTagsDialog.FACTORY.create(activity);
    // The "EditTagsDialog" tag lets the fragment manager find this dialog later with
    // findFragmentByTag.
    dialog.show(activity.getSupportFragmentManager(), "EditTagsDialog");
  }
}
