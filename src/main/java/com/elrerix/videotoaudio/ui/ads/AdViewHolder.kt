package com.elrerix.videotoaudio.ui.ads

import android.app.Activity
import android.view.View
import com.elrerix.videotoaudio.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad slot of a screen: load() asks for a native ad, which AdHolderOwner puts into the
 * slot's NativeAdView. The slot stays hidden while no ad has been filled in.
 */
class AdViewHolder(val activity: Activity, view: View) {

    /**
     * Null unless the given view is a NativeAdView.
     */
    val adView: NativeAdView? = view as? NativeAdView

    /**
     * Each call builds a new AdLoader and requests one more ad, so repeated calls request repeated
     * ads.
     */
    fun load() {
        val adLoader = AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit_id))
            .forNativeAd(AdHolderOwner(this))
            .withAdListener(object : AdListener() {
                // Runs instead of AdHolderOwner when no ad arrives.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // No ad: the slot is taken out of the layout
                    adView?.visibility = View.GONE
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Same as load().
     */
    fun bind() = load()
}
