package d.h.b.c.e.a

import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ads.AdHolderOwner
import app.ui.ads.ControllerCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrerix.videotoaudio.R

class j80(val k: d.h.b.c.a.a0.b_2.c_2) : wy() {

    override fun a3(fz1: fz) {
        val ad: app.ui.ads.AdViewHolder? =
            (k as AdHolderOwner).viewHolder
        val nativeAdWrapper = i80(fz1)
        // The unchecked cast in the line above throws unless k implements AdHolderOwner, and this
        // !! throws when that owner has no view holder.
        if (ad!!.activity.isDestroyed) {
            // The activity is gone, so the ad is released instead of shown
            try {
                // Releases the ad through the wrapper when the activity has been destroyed, so
                // nothing is bound to a dead view hierarchy.
                nativeAdWrapper.a.p()
            } catch (e1: RemoteException) {
                d.h.b.c.a.v.a_2.I2("", e1)
            }
            return
        }

        val adView: NativeAdView? = ad.adView

        // The asset views are registered on the NativeAdView before any content is filled in,
        // because the fill-in steps below read them back through these properties.
        adView!!.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        (adView.headlineView as TextView).text = try {
            nativeAdWrapper.a.b()
        } catch (e1: RemoteException) {
            d.h.b.c.a.v.a_2.I2("", e1)
            null
        }
        adView.mediaView.setMediaContent(nativeAdWrapper.a())
        adView.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        val textAdNative = adView.findViewById<TextView>(R.id.txt_ad_native)
        // Raised above its siblings so the label stays visible over the media view that shares its
        // parent.
        textAdNative.bringToFront()

        val bodyText = try {
            nativeAdWrapper.a.g()
        } catch (e1: RemoteException) {
            d.h.b.c.a.v.a_2.I2("", e1)
            null
        }

        // A missing body is hidden with INVISIBLE rather than GONE, so the space it takes in the
        // layout is kept.
        if (bodyText == null) adView.bodyView.visibility =
            View.INVISIBLE else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                // The body is fetched a second time here, so a RemoteException on this call can
                // still leave the view visible with null text.
                nativeAdWrapper.a.g()
            } catch (e1: RemoteException) {
                d.h.b.c.a.v.a_2.I2("", e1)
                null
            }
        }

        val callToAction = try {
            nativeAdWrapper.a.k()
        } catch (e1: RemoteException) {
            d.h.b.c.a.v.a_2.I2("", e1)
            null
        }

        if (callToAction == null)
            adView.callToActionView.visibility =
                View.INVISIBLE else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = try {
                nativeAdWrapper.a.k()
            } catch (e1: RemoteException) {
                d.h.b.c.a.v.a_2.I2("", e1)
                null
            }
            (adView.callToActionView as TextView).isAllCaps = false
        }
        // Binding happens only after every asset view is set, so the ad is attached to a fully
        // filled layout.
        adView.setNativeAd(nativeAdWrapper)

        val mediaContent = nativeAdWrapper.a() as ot
        try {
            if (mediaContent.a.h() != null) {
                mediaContent.b.b(mediaContent.a.h())
            }
        } catch (e1: RemoteException) {
            d.h.b.c.a.v.a_2.I2("Exception occurred while getting video controller", e1)
        }
        val videoController = mediaContent.b

        // Lifecycle callbacks are only attached when the ad carries video
        val hasVideoContent = synchronized(videoController.a) { videoController.b != null }
        if (hasVideoContent) {
            videoController.a(ControllerCallback())
        }
        adView.clipToOutline = true
        adView.visibility = View.VISIBLE
    }
}
