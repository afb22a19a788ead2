/*
 * Confirm handler for SelectAudioActivity that checks the fragment's selection before saving.
 * Fewer than two selected items gives a short toast, and any item whose startTime cast to int is
 * zero gives a long empty_file toast. Otherwise the selected list goes into a SaveFileDialog built
 * with factory argument 4, which is then shown. startTime is the same field CutViewSetupRunnable
 * uses as the cut view's maximum duration.
 */
package app.audio.player;

import android.view.View;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import app.model.VideoInfo;
import app.ui.dialog.SaveFileDialog;
import app.ui.music.SelectMusicFragment;
import com.elrerix.videotoaudio.ui.audioprocessing.SelectAudioActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the save dialog for the audio files selected in SelectAudioActivity, once at least two
 * files are selected and none of them is empty.
 */
public final class SelectAudioConfirmListener implements View.OnClickListener {

  public final SelectMusicFragment selectAudioFragment;
  public final SelectAudioActivity activity;

  public SelectAudioConfirmListener(final SelectMusicFragment selectAudioFragment, final SelectAudioActivity activity) {
    this.selectAudioFragment = selectAudioFragment;
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    final SelectMusicFragment selectAudioFragment = this.selectAudioFragment;
    final SelectAudioActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(selectAudioFragment, "$selectAudioFragment");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    CharSequence message;
    int duration;
    // getSelectedAudios() is called again for the loop and for the dialog, so each call reads the
    // fragment's selection as it is at that moment.
    if (selectAudioFragment.getSelectedAudios().size() >= 2) {
      boolean hasEmptyStart = false;
      // The scan stops at the first zero. With items of 90000, 0 and 120000, the second item ends
      // it and no dialog opens.
      for (VideoInfo videoInfo : selectAudioFragment.getSelectedAudios()) {
        final int cutFrom = (int) videoInfo.startTime;
        if (cutFrom == 0) {
          hasEmptyStart = true;
          break;
        }
      }
      if (hasEmptyStart) {
        message = activity.getResources().getText(R.string.empty_file);
        duration = Toast.LENGTH_LONG;
        Toast.makeText(activity, message, duration).show();
      } else {
        final ArrayList<VideoInfo> audios = selectAudioFragment.getSelectedAudios();
        Intrinsics.checkNotNullExpressionValue(audios, "selectAudioFragment.selectedItemList");
        final SaveFileDialog dialog = SaveFileDialog.FACTORY.create(4);
        dialog.setAudioList(audios);
        dialog.show(activity.getSupportFragmentManager(), "");
      }
    } else {
      // Reached with zero or one selected item.
      message = activity.getResources().getString(R.string.text_require_two_file_minimum);
      duration = Toast.LENGTH_SHORT;
      Toast.makeText(activity, message, duration).show();
    }
  }

}
