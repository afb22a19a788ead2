/*
 * Handles the cut button by first asking the trimmer view whether the selected range meets the
 * minimum length. If it does, playback is paused and a save dialog is filled with the video path,
 * the full duration, the start second and the selection length in seconds, then shown. Otherwise
 * only a short toast appears and neither playback nor the selection changes. The dialog fields are
 * assigned before show, so the dialog already holds them when it is displayed.
 */
package app.ui.cutter;

import android.view.View;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import app.databinding.VideoCutterAltBinding;
import app.ui.dialog.SaveFileDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity;

public final class CutVideoClickListener implements View.OnClickListener {
  public final VideoCutterActivity videoCutterActivity;

  public CutVideoClickListener(VideoCutterActivity videoCutterActivity) {
    super();
    this.videoCutterActivity = videoCutterActivity;
  }

  @Override
  public final void onClick(View view) {
    Boolean canCut = ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.isDurationAboveMinimum();
    if (canCut) {
      ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.pausePlayback();
      SaveFileDialog saveFileDialog = SaveFileDialog.FACTORY.create(2);
      long leftProgressPos = ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.getmLeftProgressPos();
      long millisPerSecond = 1000;
      // Start time and length of the selected range, in whole seconds
      String startTime = String.valueOf(leftProgressPos / millisPerSecond);
      // Each end is truncated to whole seconds before subtracting, so the result can differ from
      // truncating the millisecond difference: left 1500 ms and right 4400 ms give 4 - 1 = 3 while
      // startTime is 1, although 2900 ms truncates to 2.
      String endTime = String.valueOf(
          ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.getmRightProgressPos() / millisPerSecond
              - ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.getmLeftProgressPos() / millisPerSecond);
      String videoPath = videoCutterActivity.videoPath;
      // Unlike the two times, the duration is passed in whatever unit getVideoDuration returns,
      // with no conversion.
      String duration = String.valueOf(
          ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.getVideoDuration());
      saveFileDialog.videoPath = videoPath;
      saveFileDialog.videoDuration = duration;
      saveFileDialog.startTime = startTime;
      saveFileDialog.endTime = endTime;
      saveFileDialog.show(videoCutterActivity.getSupportFragmentManager(), "");
    } else {
      Toast.makeText(videoCutterActivity, R.string.video_less_than_min_shoot, Toast.LENGTH_SHORT).show();
    }
  }
}
