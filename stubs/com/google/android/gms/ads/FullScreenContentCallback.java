// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** Events of a full-screen ad being shown. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
