/*
 * Holds typed references to the widgets of an audio-settings layout, so callers reach the channel,
 * sample-rate, save, volume and fade controls without view lookups. A subclass resolves the views
 * and passes them to the constructor. The constructor keeps nine of them as public final fields
 * and accepts but drops the rest, such as the labels and layout containers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.ui.dialog.SwitchView;

public abstract class AudioSettingsBinding extends ViewDataBinding {
  public final TextView btnChannelMono;

  public final TextView btnChannelStereo;

  public final TextView btnSampleRate44100hz;

  public final TextView btnSampleRate48000hz;

  public final TextView btnSampleRate96000hz;

  public final ImageView btnSave;

  public final AppCompatSeekBar seekBarVolume;

  public final SwitchView switchFadeIn;

  public final SwitchView switchFadeOut;

  /**
   * Views arrive by position. If the parameter order changes without the caller changing too, a
   * field gets the wrong view of the same type, or a cast fails.
   */
  public AudioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChannelMono, TextView btnChannelNone,
      TextView btnChannelStereo, TextView btnSampleRate44100hz,
      TextView btnSampleRate48000hz, TextView btnSampleRate96000hz,
      ImageView btnSave, ConstraintLayout constraintChannelValue,
      ConstraintLayout constraintSampleRateValue,
      ConstraintLayout constraintTitleWidth, AppCompatSeekBar seekBarVolume,
      SwitchView switchFadeIn, SwitchView switchFadeOut,
      TextView txtAdvanced, TextView txtChannel, TextView txtFadeIn,
      TextView txtFadeOut, TextView txtSampleRate, TextView txtVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChannelMono = btnChannelMono;
    this.btnChannelStereo = btnChannelStereo;
    this.btnSampleRate44100hz = btnSampleRate44100hz;
    this.btnSampleRate48000hz = btnSampleRate48000hz;
    this.btnSampleRate96000hz = btnSampleRate96000hz;
    this.btnSave = btnSave;
    this.seekBarVolume = seekBarVolume;
    this.switchFadeIn = switchFadeIn;
    this.switchFadeOut = switchFadeOut;
  }
}
