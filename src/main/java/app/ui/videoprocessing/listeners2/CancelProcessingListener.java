/*
 * Click handler for a view on the result screen that cancels FFmpeg work and then finishes the
 * held activity, the same two steps the dialog-button cancel listener takes.
 */
package app.ui.videoprocessing.listeners2;

import android.app.Activity;
import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public final class CancelProcessingListener implements View.OnClickListener {
    public final ResultVideoToAudioActivity activity;

    public CancelProcessingListener(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The FFmpeg cancel comes first, before the screen is closed.
        FFmpeg.cancel();
        activity.finish();
    }
}
