/*
 * Click handler that opens the edit-tags dialog on the video-to-audio activity, with the activity
 * set as the dialog's listener and "EditTagsDialog" as the fragment tag.
 */
package app.ui.videoprocessing.listeners2;

import android.view.View;

import app.ui.dialog.EditTagsDialog;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.VideoToAudioActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OpenEditTagsListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public OpenEditTagsListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.activity;
        String tag = VideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "this$0");
        // Only checks that FACTORY is non-null; the dialog below comes from its own constructor.
        Objects.requireNonNull(EditTagsDialog.FACTORY);
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "result");
        Intrinsics.checkNotNullParameter(videoToAudioActivity, "result");
        EditTagsDialog editTagsDialog = new EditTagsDialog();
        editTagsDialog.listener = videoToAudioActivity;
        // Shown through the activity's support fragment manager after the listener field is set.
        editTagsDialog.show(videoToAudioActivity.getSupportFragmentManager(), "EditTagsDialog");
    }
}
