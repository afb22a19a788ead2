/*
 * Configures the cut view of AudioCutterActivity for one audio, selecting its whole span from 0 to
 * audioInfo.startTime and stretching the handle layout across the full width. It reads the view's
 * width, which Android reports as zero before layout, so it must run after the view is laid out.
 */
package app.audio.cutter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.VideoInfo;
import com.elrerix.videotoaudio.source.widget.CutMusicView;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the cut music view of AudioCutterActivity for the given audio.
 */
public final class CutViewSetupRunnable implements Runnable {

  public final AudioCutterActivity activity;
  public final VideoInfo audioInfo;

  public CutViewSetupRunnable(final AudioCutterActivity activity, final VideoInfo audioInfo) {
    this.activity = activity;
    this.audioInfo = audioInfo;
  }

  @Override
  public void run() {
    final AudioCutterActivity activity = this.activity;
    final VideoInfo audioInfo = this.audioInfo;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(audioInfo, "$audioInfo");
    activity.getBinding().cutMusicView.setRightHandleVisible(true);
    activity.getBinding().cutMusicView.setMinDuration(1000000);
    activity.getBinding().cutMusicView.setCutLayoutWidth(activity.getBinding().cutMusicView.getWidth());
    activity.getBinding().cutMusicView.setCanTouchCenterMove(false);
    // startTime is used here as the span length: it is both the maximum duration and, below, the
    // out point, so the initial selection covers everything.
    activity.getBinding().cutMusicView.setMaxDuration(audioInfo.startTime);
    activity.getBinding().cutMusicView.setInPoint(0);
    activity.getBinding().cutMusicView.setOutPoint(audioInfo.startTime);
    final CutMusicView cutMusicView = activity.getBinding().cutMusicView;
    // An indicator offset equal to the full cut layout width places the indicator at the right
    // edge.
    cutMusicView.indicatorOffset = cutMusicView.cutLayoutWidth;
    final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cutMusicView.handleLayout.getLayoutParams();
    params.width = 0 + cutMusicView.indicatorOffset;
    // The width equals the offset and the right margin is the layout width minus the offset. For a
    // width of 800 this gives a handle layout 800 wide with a right margin of 0.
    params.setMargins(0, 0, cutMusicView.cutLayoutWidth - cutMusicView.indicatorOffset, 0);
    cutMusicView.handleLayout.setLayoutParams(params);
  }
}
