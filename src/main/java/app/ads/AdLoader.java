package app.ads;

import android.content.Context;

import com.elrerix.videotoaudio.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.AppUtils;

/**
 * The ad gate: asks for an interstitial and tells the listener whether one is ready to be shown
 * (true) or not (false). A loaded ad is kept for the next AdHelper.show().
 */
public final class AdLoader {

    public interface AdLoadListener {
        /**
         * Called with true only after an ad has loaded and been stored; false on any load failure.
         */
        void onResult(Boolean showed);
    }

    /** The interstitial loaded by the last gate, until an AdHelper shows it. */
    static InterstitialAd loadedAd;

    /**
     * Each construction starts a new load, and a successful one replaces any ad still held in
     * loadedAd.
     */
    public AdLoader(final AdLoadListener listener) {
        Context context = AppUtils.getApp();
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before the listener runs, so a show() called from onResult finds
                        // this ad.
                        loadedAd = ad;
                        listener.onResult(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onResult(false);
                    }
                });
    }
}
