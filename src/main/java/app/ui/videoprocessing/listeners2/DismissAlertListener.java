/*
 * Click handler that dismisses the Dialog handed to its constructor, for the video-to-audio
 * screen's alert.
 */
package app.ui.videoprocessing.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAlertListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAlertListener(Dialog aDialog) {
        this.dialog = aDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogAlert = this.dialog;
        String tag = VideoToAudioActivity.TAG;
        // Throws if the listener was built with a null dialog; otherwise the click only dismisses
        // it.
        Intrinsics.checkNotNullParameter(dialogAlert, "$dialogAlert");
        dialogAlert.dismiss();
    }
}
