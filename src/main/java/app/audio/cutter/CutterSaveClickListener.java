/*
 * Save button handler for AudioCutterActivity. It pauses the shared player, then builds a
 * SaveFileDialog from the factory, copies the activity's current audio information and metadata
 * into it, and shows it.
 */
package app.audio.cutter;

import android.view.View;

import app.audio.player.AudioPlayer;
import app.ui.dialog.SaveFileDialog;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pauses playback and opens the save dialog for the audio of AudioCutterActivity.
 */
public final class CutterSaveClickListener implements View.OnClickListener {

  public final AudioCutterActivity activity;

  public CutterSaveClickListener(final AudioCutterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    final AudioCutterActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if(AudioPlayer.getInstance(activity).isPlaying()) {
      AudioPlayer.getInstance(activity).pause();
    }
    final SaveFileDialog dialog = SaveFileDialog.FACTORY.create(3);
    dialog.setAudioInformation(activity.audioInformation);
    // All nine metadata fields are read from activity.audioMetadata at the moment of the click,
    // not when the listener was created.
    dialog.setMetadata(activity.audioMetadata.format, activity.audioMetadata.channels, activity.audioMetadata.bitrate,
        activity.audioMetadata.sampleRate, activity.audioMetadata.codec, activity.audioMetadata.filters, activity.audioMetadata.extraArgs,
        activity.audioMetadata.title, activity.audioMetadata.outputName);
    // The tag is empty, so findFragmentByTag cannot tell this dialog apart from other fragments
    // added with an empty tag.
    dialog.show(activity.getSupportFragmentManager(), "");
  }
}
