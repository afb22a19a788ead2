// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** Ad events of a banner or native ad load. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
