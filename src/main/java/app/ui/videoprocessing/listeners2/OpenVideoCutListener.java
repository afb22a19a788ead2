/*
 * Click handler that pauses the trimmer and starts the video-cut activity for a result, passing
 * the current video path as an extra.
 */
package app.ui.videoprocessing.listeners2;

import android.content.Intent;
import android.view.View;

import app.databinding.VideoToAudioBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoCutActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenVideoCutListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public OpenVideoCutListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        ((VideoToAudioBinding) videoToAudioActivity.getBinding()).videoTrimmer.pausePlayback();
        Intent intent = new Intent(videoToAudioActivity, VideoCutActivity.class);
        VideoToAudioViewModel videoToAudioViewModel = videoToAudioActivity.viewModel;
        // With no view model the extra is put as null, so the cut screen reads a null path.
        intent.putExtra("EXTRA_VIDEO_CUTTER_FILE_PATH", videoToAudioViewModel == null ? null : videoToAudioViewModel.getVideoPath());
        // Request code 25 is what the activity's result handling must match to pick up the cut
        // screen's answer.
        videoToAudioActivity.startActivityForResult(intent, 25);
    }
}
