// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** Controls the video of an ad. */
public final class VideoController {

    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // Never invoked here; the SDK calls them on video events.
        this.videoLifecycleCallbacks = callbacks;
    }

    /** Events of an ad's video. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
