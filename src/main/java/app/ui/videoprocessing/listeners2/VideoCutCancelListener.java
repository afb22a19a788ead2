/*
 * Cancel handler for the video-cut screen: it pauses the trimmer through the cutter binding, then
 * finishes the activity without running any cut.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.databinding.VideoCutterBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoCutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutCancelListener implements View.OnClickListener {
    public final VideoCutActivity activity;

    public VideoCutCancelListener(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoCutActivity videoCutActivity = this.activity;
        String tag = VideoCutActivity.TAG;
        Intrinsics.checkNotNullParameter(videoCutActivity, "this$0");
        ((VideoCutterBinding) videoCutActivity.getBinding()).videoTrimmer.pausePlayback();
        // Finishing without setResult leaves the caller with the default cancelled result.
        videoCutActivity.finish();
    }
}
