/*
 * Exposes the home screen's feature tiles, its settings and more buttons, the recent-files button
 * and an embedded native ad binding. A subclass resolves the views and passes them in a fixed
 * order, and nine of them are kept. rootLayout is the layout root itself, and the bindViewModel
 * hook attaches a MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final ConstraintLayout audioCutter;

  /**
   * Filled from the view with id audio_merge, at slot 16 in MainActivityBindingImpl.
   */
  public final ConstraintLayout cyreZa;

  public final ImageView btnMore;

  public final ImageView btnSetting;

  public final TextView buttonRecentFiles;

  /**
   * Null when the layout has no native_ads_view, because the subclass builds it only if that view
   * was found.
   */
  public final NativeAdLayoutBinding nativeAdsView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout videoCutter;

  public final ConstraintLayout videoToAudio;

  /**
   * Arguments are positional. MainActivityBindingImpl passes slots in this order, including slot 0
   * as rootLayout.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioCutter, ConstraintLayout cyreZa,
      ImageView btnMore, ImageView btnSetting,
      TextView buttonRecentFiles, ConstraintLayout constraintMainFunction,
      ConstraintLayout constraintToolbar, ImageView imageAudioCutter,
      ImageView imageVideoCuter, ImageView imageVideoCutter,
      ImageView imageVideoToAudio, NativeAdLayoutBinding nativeAdsView,
      ConstraintLayout rootLayout, TextView textPremiumFeatures,
      TextView txtAudioCutter, TextView txtCyreZa, TextView txtTitle,
      TextView txtVideoCutter, TextView txtVideoToAudio,
      ConstraintLayout videoCutter, ConstraintLayout videoToAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCutter = audioCutter;
    this.cyreZa = cyreZa;
    this.btnMore = btnMore;
    this.btnSetting = btnSetting;
    this.buttonRecentFiles = buttonRecentFiles;
    this.nativeAdsView = nativeAdsView;
    this.rootLayout = rootLayout;
    this.videoCutter = videoCutter;
    this.videoToAudio = videoToAudio;
  }

  /**
   * Takes a MainViewModel as the bound value.
   */
  public abstract void bindViewModel(MainViewModel viewModel);
}
