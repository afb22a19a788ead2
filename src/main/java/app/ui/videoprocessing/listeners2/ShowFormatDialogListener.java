/*
 * Click handler that opens a WheelPickerDialog built by newInstance with the value 2 and the
 * video-to-audio activity, shown through the activity's support fragment manager.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.ui.dialog.WheelPickerDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFormatDialogListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public ShowFormatDialogListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        // The options listener passes 1 here; in these handlers, that number is all that tells the
        // two pickers apart.
        WheelPickerDialog.newInstance(2, videoToAudioActivity).show(videoToAudioActivity.getSupportFragmentManager(), "");
    }
}
