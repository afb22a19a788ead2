/*
 * Click handler that shows a WheelPickerDialog made by newInstance with the value 1 and the
 * video-to-audio activity.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.ui.dialog.WheelPickerDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowOptionsDialogListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public ShowOptionsDialogListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        // Only the first argument differs from the format listener, which passes 2.
        WheelPickerDialog.newInstance(1, videoToAudioActivity).show(videoToAudioActivity.getSupportFragmentManager(), "");
    }
}
