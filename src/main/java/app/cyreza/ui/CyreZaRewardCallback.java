/*
 * Reward-ad outcome for the processing screen. A true result shows the loading_ad dialog and the
 * ad through AdHelper. A false or null result finishes the activity.
 */
package app.cyreza.ui;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.ads.AdHelper;
import app.ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CyreZaRewardCallback implements AdLoader.AdLoadListener {

    public final CyreZaActivity activity;

    public CyreZaRewardCallback(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean showed) {
        // Intrinsics.areEqual compares the boxed value with true without unboxing a null.
        if (Intrinsics.areEqual(showed, true)) {
            String resource = activity.getResources().getString(R.string.loading_ad);
            CyreZaActivity.showLoadingDialog(activity, resource);
            AdHelper adHelper = new AdHelper(activity, activity);
            adHelper.show();
        } else {
            activity.finish();
        }
    }
}
