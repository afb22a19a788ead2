/*
 * Wraps a native ad layout and checks, during bind, that its five required child views exist. bind
 * looks up each id in turn inside a labeled block. The first lookup that returns null breaks out
 * of the block, with id still holding that view's id, and the id is turned into a resource name
 * for the exception. Only the root NativeAdView is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elrerix.videotoaudio.R;

public final class NativeAdLayoutBinding {
  public final NativeAdView nativeAdView;

  public NativeAdLayoutBinding(NativeAdView rootView, TextView adBody,
      TextView adCallToAction, TextView adHeadline, MediaView adMedia,
      TextView txtAdNative) {
    this.nativeAdView = rootView;
  }

  public NativeAdView getRoot() {
    return nativeAdView;
  }

  /**
   * rootView must be a NativeAdView, or the cast on success throws ClassCastException. Lookups
   * stop at the first missing view.
   */
  public static NativeAdLayoutBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.txt_ad_native;
      TextView txtAdNative = rootView.findViewById(id);
      if (txtAdNative == null) {
        break missingId;
      }

      return new NativeAdLayoutBinding((NativeAdView) rootView, adBody, adCallToAction, adHeadline,
          adMedia, txtAdNative);
    }
    // This point is reached only through a break. For example, if ad_headline is absent, the
    // lookups for ad_media and txt_ad_native never run, and the message names ad_headline's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
