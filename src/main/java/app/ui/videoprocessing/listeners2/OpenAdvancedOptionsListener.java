/*
 * Click handler that opens the audio settings dialog over the video-to-audio activity and sets the
 * activity as the dialog's listener.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.ui.dialog.AudioSettingsDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the audio settings dialog with the activity as its listener. The tag lets the fragment manager
 * find the dialog again.
 */
public final class OpenAdvancedOptionsListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public OpenAdvancedOptionsListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        // Throws if the dialog's FACTORY is null; the dialog itself is made with its plain
        // constructor, not through FACTORY.
        Objects.requireNonNull(AudioSettingsDialog.FACTORY);
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "result");
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "result");
        AudioSettingsDialog audioSettingsDialog = new AudioSettingsDialog();
        // The listener is assigned before show, so the dialog already holds the activity when it
        // is first displayed.
        audioSettingsDialog.listener = videoToAudioActivity;
        audioSettingsDialog.show(videoToAudioActivity.getSupportFragmentManager(), "FileAdvancedDialog");
    }
}
