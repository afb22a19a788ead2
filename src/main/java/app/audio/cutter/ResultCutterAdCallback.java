/*
 * Handles the outcome of an ad load on the cut result screen. When the ad was shown, it opens a
 * loading dialog with the loading_ad text and displays the ad through AdHelper. Otherwise it
 * closes the activity.
 */
package app.audio.cutter;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import app.ads.AdHelper;
import app.ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCutterAdCallback implements AdLoader.AdLoadListener {

    public final ResultAudioCutterActivity activity;

    public ResultCutterAdCallback(ResultAudioCutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean showed) {
        // areEqual treats null like false, so a missing result also finishes the activity.
        if (Intrinsics.areEqual(showed, true)) {
            String resource = activity.getResources().getString(R.string.loading_ad);
            ResultAudioCutterActivity.showLoadingDialog(activity, resource);
            AdHelper adHelper = new AdHelper(activity, activity);
            adHelper.show();
        } else {
            activity.finish();
        }
    }
}
