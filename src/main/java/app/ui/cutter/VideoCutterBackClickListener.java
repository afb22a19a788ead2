/*
 * Back button handler for the cutter screen that pauses the trimmer's playback before finishing
 * the activity, so the video stops even while the activity is still closing.
 */
package app.ui.cutter;

import android.view.View;

import app.databinding.VideoCutterAltBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity;

public final class VideoCutterBackClickListener implements View.OnClickListener {
  public final VideoCutterActivity videoCutterActivity;

  public VideoCutterBackClickListener(VideoCutterActivity videoCutterActivity) {
    super();
    this.videoCutterActivity = videoCutterActivity;
  }

  @Override
  public final void onClick(View view) {
    ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView.pausePlayback();
    videoCutterActivity.finish();
  }
}
