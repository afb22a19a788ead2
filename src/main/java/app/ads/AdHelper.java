/*
 * Shows a full-screen interstitial ad over the given activity and reports the outcome to an
 * AdListener. show() first takes the ad that AdLoader left in its static loadedAd field; if none
 * is waiting, it loads a new one with the interstitial unit id. present() sets the full-screen
 * callbacks before showing the ad. A dismissed ad then calls onFileReady, and a failure to load or
 * show calls onConvertFinished.
 */
package app.ads;

import android.app.Activity;

import com.elrerix.videotoaudio.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an interstitial over the activity: the one the gate loaded, or a new one. The listener
 * hears when the ad is closed, or that none could be shown.
 */
public final class AdHelper {

    public interface AdListener {
        /** The ad was shown and closed. */
        void onFileReady();

        /** No ad could be shown. */
        void onConvertFinished();
    }

    public final Activity activity;
    public final AdListener listener;

    public AdHelper(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        InterstitialAd ad = AdLoader.loadedAd;
        // The shared ad is cleared before use, so it is shown at most once even if show() runs
        // again.
        AdLoader.loadedAd = null;
        if (ad != null) {
            present(ad);
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        present(loaded);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onConvertFinished();
                    }
                });
    }

    /**
     * load() and showAd() both just call show(), so each of them may put an ad on screen.
     */
    public void load() {
        show();
    }

    public void showAd() {
        show();
    }

    private void present(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onFileReady();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onConvertFinished();
            }
        });
        ad.show(activity);
    }
}
