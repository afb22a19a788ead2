// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad. */
public interface MediaContent {

    boolean hasVideoContent();

    VideoController getVideoController();
}
