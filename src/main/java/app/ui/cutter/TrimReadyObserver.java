/*
 * Reacts to a boolean signal for the cutter screen. On true it loads the activity's video path
 * into the trimmer view and switches the trimmer's layout by hiding the progress control group and
 * showing the cut range view. On false it creates a rationale dialog, hands it the activity and
 * shows it. Nothing else is done in either branch, and repeated values repeat the same steps.
 */
package app.ui.cutter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.Observer;

import com.elrerix.videotoaudio.R;
import app.databinding.VideoCutterAltBinding;
import com.elrerix.videotoaudio.app.ui.dialog.RationaleDialogFragment;
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.VideoCutterActivity;

public final class TrimReadyObserver implements Observer<Boolean> {
  public final VideoCutterActivity videoCutterActivity;

  public TrimReadyObserver(VideoCutterActivity videoCutterActivity) {
    super();
    this.videoCutterActivity = videoCutterActivity;
  }

  @Override
  public final void onChanged(Boolean value) {
    Boolean it = (Boolean) value;
    if (it) {
      VideoTrimmerView trimmerView = ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView;
      // The video source is set before the two layouts are toggled, so the cut view becomes
      // visible only after the trimmer has been given the video and the activity.
      trimmerView.setVideoSource(videoCutterActivity.videoPath, videoCutterActivity);
      ((ConstraintLayout) ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView
          .findViewById(R.id.constraint_progress_control)).setVisibility(View.GONE);
      ((RelativeLayout) ((VideoCutterAltBinding) videoCutterActivity.getBinding()).videoCutterVideoView
          .findViewById(R.id.relative_cut_view)).setVisibility(View.VISIBLE);
    } else {
      RationaleDialogFragment rationaleDialog = new RationaleDialogFragment();
      // The dialog gets its activity through a public field rather than arguments, and it is set
      // before show so it is available when the dialog appears.
      rationaleDialog.activityContext = videoCutterActivity;
      rationaleDialog.show(videoCutterActivity.getSupportFragmentManager(), "");
    }
  }
}
