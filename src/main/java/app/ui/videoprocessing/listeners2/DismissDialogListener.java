/*
 * Click handler that dismisses the Dialog given at construction; its only link to the result
 * screen is the tag constant it reads.
 */
package app.ui.videoprocessing.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog aDialog) {
        this.dialog = aDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogAlert = this.dialog;
        int tag = ResultVideoToAudioActivity.TAG;
        // A null dialog makes this check throw instead of dismissing anything.
        Intrinsics.checkNotNullParameter(dialogAlert, "$dialogAlert");
        dialogAlert.dismiss();
    }
}
