// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad; here no load yields one. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
