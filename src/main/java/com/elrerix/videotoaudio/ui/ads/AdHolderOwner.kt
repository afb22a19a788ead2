/*
 * Fills a screen's NativeAdView once the SDK delivers a native ad. It registers the media,
 * headline, body and call-to-action views and copies the ad's content into them. The body or call
 * to action is hidden when the ad has none. It then binds the ad to the view and makes the slot
 * visible.
 */
package com.elrerix.videotoaudio.ui.ads

import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrerix.videotoaudio.R

/**
 * Receives a loaded native ad and fills the view holder's NativeAdView with it.
 */
class AdHolderOwner(val viewHolder: AdViewHolder?) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val ad: AdViewHolder? =
            viewHolder
        // This !! throws when the owner has no view holder.
        if (ad!!.activity.isDestroyed) {
            // The activity is gone, so the ad is released instead of shown
            nativeAd.destroy()
            return
        }

        val adView: NativeAdView? = ad.adView

        // adView is null when AdViewHolder's view was not a NativeAdView, and this !! throws in
        // that case. The asset views are registered before setNativeAd below, so the SDK binds to
        // them.
        adView!!.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)
        adView.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        val textAdNative = adView.findViewById<TextView>(R.id.txt_ad_native)
        textAdNative.bringToFront()

        val bodyText = nativeAd.body

        // INVISIBLE, not GONE, keeps the body's space in the layout, so the other views do not
        // shift.
        if (bodyText == null) adView.bodyView.visibility =
            View.INVISIBLE else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        val callToAction = nativeAd.callToAction

        if (callToAction == null)
            adView.callToActionView.visibility =
                View.INVISIBLE else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
            (adView.callToActionView as TextView).isAllCaps = false
        }
        // Called after every asset view is set and filled, so the ad is bound to the final views.
        adView.setNativeAd(nativeAd)

        val mediaContent = nativeAd.mediaContent
        val videoController = mediaContent.videoController

        // Lifecycle callbacks are only attached when the ad carries video
        val hasVideoContent = mediaContent.hasVideoContent()
        if (hasVideoContent) {
            videoController.setVideoLifecycleCallbacks(ControllerCallback())
        }
        adView.clipToOutline = true
        // The slot becomes visible only here; when a load fails, AdViewHolder's listener sets the
        // slot to GONE instead.
        adView.visibility = View.VISIBLE
    }
}
