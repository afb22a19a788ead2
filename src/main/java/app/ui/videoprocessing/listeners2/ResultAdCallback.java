/*
 * Ad-load callback for the result screen. When the result is true, it shows a loading dialog with
 * the loading_ad string and starts an AdHelper load with the activity as both arguments. Any other
 * result finishes the activity.
 */
package app.ui.videoprocessing.listeners2;

import com.elrerix.videotoaudio.R;
import app.ads.AdLoader;
import app.ads.AdHelper;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAdCallback implements AdLoader.AdLoadListener {
    public final ResultVideoToAudioActivity activity;

    public ResultAdCallback(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean isLoaded) {
        // areEqual treats null as not equal to true, so a null result also finishes the activity.
        if (Intrinsics.areEqual((Object) isLoaded, (Object) true)) {
            ResultVideoToAudioActivity resultActivity = this.activity;
            String string = resultActivity.getResources().getString(R.string.loading_ad);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.loading_ad)");
            ResultVideoToAudioActivity.showLoadingDialog(resultActivity, string);
            new AdHelper(this.activity, this.activity).load();
            return;
        }
        this.activity.finish();
    }
}
