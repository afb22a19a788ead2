/*
 * Handles a dialog button click on the result screen by stopping FFmpeg work and then closing the
 * activity it was given. The button index passed in is never read, so every button it is attached
 * to acts the same.
 */
package app.ui.videoprocessing.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public final class CancelConfirmListener implements DialogInterface.OnClickListener {
    public final ResultVideoToAudioActivity activity;

    public CancelConfirmListener(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The FFmpeg cancel runs before finish, so the work is stopped first.
        FFmpeg.cancel();
        activity.finish();
    }
}
