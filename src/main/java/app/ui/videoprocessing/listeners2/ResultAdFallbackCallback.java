/*
 * Ad-load callback with the same two outcomes as the other result-screen callback. True shows the
 * loading_ad dialog and loads an AdHelper with the activity as both arguments; anything else
 * finishes the activity. StopAndShowAdListener creates it.
 */
package app.ui.videoprocessing.listeners2;

import com.elrerix.videotoaudio.R;
import app.ads.AdLoader;
import app.ads.AdHelper;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAdFallbackCallback implements AdLoader.AdLoadListener {
    public final ResultVideoToAudioActivity activity;

    public ResultAdFallbackCallback(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean isLoaded) {
        // Null and false both take the finish path, since only a value equal to true passes.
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
