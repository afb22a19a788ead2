/*
 * Reward-ad load outcome for the cut result screen. A true result shows the loading_ad dialog and
 * then the ad through an AdHelper bound to the activity. Any other result ends the screen at once.
 */
package app.audio.cutter;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import app.ads.AdHelper;
import app.ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCutterRewardCallback implements AdLoader.AdLoadListener {

    public final ResultAudioCutterActivity activity;

    public ResultCutterRewardCallback(ResultAudioCutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean showed) {
        // A null Boolean fails this check just as false does and leads to finish.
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
