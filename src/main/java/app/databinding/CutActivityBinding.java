/*
 * Gives the audio cutter screen typed access to its close, save, tag-edit and advanced buttons,
 * its play and pause control, its cutting view and its time labels. A subclass resolves the views
 * and passes them in a fixed order. The constructor keeps twelve of them as public fields and
 * drops the containers, icons, the fast-forward and rewind images and some labels. bindViewModel
 * is the hook for attaching an AudioCutterScreenViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.audio.cutter.AudioCutterScreenViewModel;

import com.elrerix.videotoaudio.source.widget.CutMusicView;

public abstract class CutActivityBinding extends ViewDataBinding {
  public final View bottomIndicator;

  public final ConstraintLayout btnAdvanced;

  public final ImageView btnClose;

  public final ConstraintLayout btnEditTag;

  public final ImageView btnPlayPause;

  public final ImageView btnSave;

  public final CutMusicView cutMusicView;

  public final TextView textTimeLeft;

  public final TextView textTimeRight;

  public final TextView txtDurationEnd;

  public final TextView txtDurationStart;

  /**
   * Filled from the textTimeDuration constructor argument, which the subclass takes from the
   * text_time_duration view.
   */
  public final TextView txtDuration;

  /**
   * Arguments are positional. CutActivityBindingImpl passes array slots in exactly this order, so
   * any reordering here must be matched there.
   */
  public CutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomIndicator, ConstraintLayout btnAdvanced, ImageView btnClose,
      ConstraintLayout btnEditTag, ImageView btnFfwd, ImageView btnPlayPause,
      ImageView btnRewind, ImageView btnSave, ConstraintLayout constraintBannerAds,
      ConstraintLayout constraintBottomControl, ConstraintLayout constraintBottomMedia,
      ConstraintLayout constraintOptions, ConstraintLayout constraintTimeDuration,
      ImageView imageAdvanced, ImageView imageEditTag, CutMusicView cutMusicView,
      TextView textTimeDuration, TextView textTimeLeft, TextView textTimeRight,
      ConstraintLayout toolBar, TextView txtDurationEnd, TextView txtDurationStart,
      TextView txtEnd, TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.btnAdvanced = btnAdvanced;
    this.btnClose = btnClose;
    this.btnEditTag = btnEditTag;
    this.btnPlayPause = btnPlayPause;
    this.btnSave = btnSave;
    this.cutMusicView = cutMusicView;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
    this.txtDurationEnd = txtDurationEnd;
    this.txtDurationStart = txtDurationStart;
    this.txtDuration = textTimeDuration;
  }

  /**
   * CutActivityBindingImpl's override has an empty body, so calling it leaves every view
   * unchanged.
   */
  public abstract void bindViewModel(AudioCutterScreenViewModel viewModel);
}
