/*
 * Lifecycle Observer of a Boolean for the video-to-audio screen. On true it hands the view model's
 * video path to the trimmer, together with the activity. On false it shows a rationale dialog
 * instead. Each change runs exactly one of the two branches.
 */
package app.ui.videoprocessing.listeners2;

import androidx.lifecycle.Observer;

import app.databinding.VideoToAudioBinding;
import com.elrerix.videotoaudio.app.ui.dialog.RationaleDialogFragment;
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultObserver implements Observer<Boolean> {
    public final VideoToAudioActivity activity;

    public PermissionResultObserver(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onChanged(Boolean t) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        Boolean isReady = t;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        // A null value throws here, so the owner must only post true or false.
        Intrinsics.checkNotNullExpressionValue(isReady, "it");
        if (isReady.booleanValue()) {
            VideoTrimmerView videoTrimmerView = ((VideoToAudioBinding) videoToAudioActivity.getBinding()).videoTrimmer;
            VideoToAudioViewModel videoToAudioViewModel = videoToAudioActivity.viewModel;
            // The activity goes in as the second argument with the path; with no view model the
            // path passed is null.
            videoTrimmerView.setVideoSource(videoToAudioViewModel == null ? null : videoToAudioViewModel.getVideoPath(), videoToAudioActivity);
            return;
        }
        Objects.requireNonNull(RationaleDialogFragment.FACTORY);
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "context");
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "context");
        RationaleDialogFragment rationaleDialogFragment = new RationaleDialogFragment();
        // The activity is stored in the dialog's activityContext field before show.
        rationaleDialogFragment.activityContext = videoToAudioActivity;
        rationaleDialogFragment.show(videoToAudioActivity.getSupportFragmentManager(), "");
    }
}
