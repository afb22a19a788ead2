/*
 * Gives the result screen typed access to its playback card, play and pause image, seek bar,
 * circular progress bar, result texts, navigation buttons and an embedded native ad binding. A
 * subclass passes the views in a fixed order. The constructor keeps ten of them and drops the
 * containers, the result image and the format label. bindViewModel is the hook for a
 * CyreZaScreenViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cyreza.ui.CyreZaScreenViewModel;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class ResultActivityBinding extends ViewDataBinding {
  public final TextView buttonBackToHome;

  public final TextView buttonCancel;

  public final ImageView imagePlayPause;

  /**
   * Null when the layout lacks native_ads_view, since the subclass calls bind only on a found
   * view.
   */
  public final NativeAdLayoutBinding nativeAdsView;

  public final CircleProgressBar progressCircular;

  public final AppCompatSeekBar seekBar;

  public final TextView textBitrateResult;

  public final TextView textDurationAudio;

  public final TextView textNameAudioResult;

  public final CardView viewPlayFile;

  /**
   * Arguments are positional, and ResultActivityBindingImpl passes slots in this order.
   */
  public ResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonBackToHome, TextView buttonCancel,
      ConstraintLayout constraintBannerAds, ConstraintLayout constraintNavigation,
      ConstraintLayout constraintResult, ImageView imagePlayPause,
      ImageView imageVideoResult, NativeAdLayoutBinding nativeAdsView,
      CircleProgressBar progressCircular, AppCompatSeekBar seekBar,
      TextView textBitrateResult, TextView textDurationAudio,
      TextView textFormatResult, TextView textNameAudioResult,
      CardView viewPlayFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackToHome = buttonBackToHome;
    this.buttonCancel = buttonCancel;
    this.imagePlayPause = imagePlayPause;
    this.nativeAdsView = nativeAdsView;
    this.progressCircular = progressCircular;
    this.seekBar = seekBar;
    this.textBitrateResult = textBitrateResult;
    this.textDurationAudio = textDurationAudio;
    this.textNameAudioResult = textNameAudioResult;
    this.viewPlayFile = viewPlayFile;
  }

  /**
   * ResultActivityBindingImpl's override has an empty body.
   */
  public abstract void bindViewModel(CyreZaScreenViewModel viewModel);
}
