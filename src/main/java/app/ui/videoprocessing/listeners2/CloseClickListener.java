/*
 * Close-button handler for the video-to-audio screen: it pauses the trimmer's playback through the
 * activity's view binding and then finishes the activity.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.databinding.VideoToAudioBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public CloseClickListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        // Throws if the stored activity is null, before any playback or lifecycle call is made.
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        ((VideoToAudioBinding) videoToAudioActivity.getBinding()).videoTrimmer.pausePlayback();
        videoToAudioActivity.finish();
    }
}
