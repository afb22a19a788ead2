// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** Result of a full-screen ad load. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
