/*
 * Interstitial ad outcome for the processing screen. A shown ad brings up the loading_ad dialog
 * and is displayed through AdHelper. Otherwise the activity simply finishes.
 */
package app.cyreza.ui;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.audioprocessing.cyreza.CyreZaActivity;

import app.ads.AdHelper;
import app.ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CyreZaInterstitialCallback implements AdLoader.AdLoadListener {

    public final CyreZaActivity activity;

    public CyreZaInterstitialCallback(CyreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean showed) {
        // areEqual against true means both false and null go to the finish branch.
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
