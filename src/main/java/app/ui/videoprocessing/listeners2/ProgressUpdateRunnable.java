/*
 * Runnable that sets the result screen's circular progress view to one fixed value, captured when
 * the runnable was built.
 */
package app.ui.videoprocessing.listeners2;

import app.databinding.ResultAltBinding;
import app.ui.base.BaseActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable {
    public final ResultVideoToAudioActivity activity;
    public final int progress;

    public ProgressUpdateRunnable(ResultVideoToAudioActivity activity, int progress) {
        this.activity = activity;
        // The value is fixed at construction, so a later progress needs a new instance.
        this.progress = progress;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        int progress = this.progress;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((ResultAltBinding) baseActivity.getBinding()).progressCircular.setProgress(progress);
    }
}
