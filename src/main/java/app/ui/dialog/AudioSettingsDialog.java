/*
 * Bottom sheet for audio output settings: a sample rate of 44100, 48000 or 96000, mono or stereo,
 * fade in and fade out switches, and a volume bar. onCreateView loads the last saved values from
 * the "key_prefs_settings" preferences, fills the views, and gives exactly one rate button and one
 * channel button the chosen background. Separate click handlers update the sampleRate and channel
 * fields and those backgrounds. The save handler stores everything and passes it to the listener
 * that Companion.create sets, so the dialog must be made with create for that listener to be
 * called.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AudioSettingsBinding;
import app.trimmer.binding.ViewBindingDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elrerix.videotoaudio.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioSettingsDialog extends BottomSheetDialogFragment {
    // Property metadata passed to the binding delegate
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AudioSettingsDialog.class), "binding", "getBinding()Lcom/elrerix/videotoaudio/databinding/DialogFileAdvancedBinding;"))};
    /**
     * Single factory instance; FACTORY below points at the same object.
     */
    public static final AudioSettingsDialog.Companion companion = new AudioSettingsDialog.Companion(null);
    public static final AudioSettingsDialog.Companion FACTORY = companion;

    /**
     * Supplies the binding for the dialog_file_advanced layout; getBinding reads it through this
     * delegate.
     */
    public final ViewBindingDelegate<AudioSettingsBinding> bindingProperty = new ViewBindingDelegate<AudioSettingsBinding>(R.layout.dialog_file_advanced);

    /**
     * Receives the saved settings. It stays null unless the dialog was made with Companion.create,
     * and saving then only stores preferences.
     */
    @Nullable
    public AudioSettingsListener listener;

    /**
     * Currently chosen rate, always one of the strings the rate buttons set. It is also the
     * fallback passed to getString when no rate is saved yet.
     */
    @NotNull
    public String sampleRate = "48000";

    /**
     * Currently chosen channel, either "Mono" or "Stereo". Its default serves as the getString
     * fallback in the same way as sampleRate's.
     */
    @NotNull
    public String channel = "Stereo";

    /**
     * Goes through the delegate on every call, passing the property metadata in delegates[0].
     */
    public final AudioSettingsBinding getBinding() {
        return this.bindingProperty.getValue(this, delegates[0]);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SharedPreferences sharedPreferences;
        Context context = this.getContext();
        // With no attached context the preferences stay null, and the checkNotNull below throws a
        // NullPointerException, so this must run while the fragment is attached.
        if (context == null) {
            sharedPreferences = null;
        } else {
            // Mode 0 is private mode. SaveSettingsListener writes the same file and keys.
            sharedPreferences = context.getSharedPreferences("key_prefs_settings", 0);
        }

        Intrinsics.checkNotNull(sharedPreferences);
        boolean fadeInValue = sharedPreferences.getBoolean("key_audio_fade_in", false);
        boolean fadeOutValue = sharedPreferences.getBoolean("key_audio_fade_out", false);
        // If no volume was ever saved, the seek bar starts at 0.
        int volumeValue = sharedPreferences.getInt("key_audio_volume", 0);

        this.getBinding().switchFadeIn.setChecked(fadeInValue);
        this.getBinding().switchFadeOut.setChecked(fadeOutValue);
        this.getBinding().seekBarVolume.setProgress(volumeValue);

        // On first run nothing is stored, so the current field value "48000" comes back.
        String savedSampleRate = sharedPreferences.getString("key_audio_sample_rate", this.sampleRate);

        if (savedSampleRate != null) {
            // Each branch sets the field and gives only the matching button the chosen background.
            // Any unknown string, for example "22050", takes the default branch and becomes 48000.
            switch (savedSampleRate) {
                case "44100":
                    this.sampleRate = "44100";
                    this.getBinding().btnSampleRate44100hz.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
                    this.getBinding().btnSampleRate48000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    this.getBinding().btnSampleRate96000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    break;

                case "48000":
                    this.sampleRate = "48000";
                    this.getBinding().btnSampleRate44100hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    this.getBinding().btnSampleRate48000hz.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
                    this.getBinding().btnSampleRate96000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    break;

                case "96000":
                    this.sampleRate = "96000";
                    this.getBinding().btnSampleRate44100hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    this.getBinding().btnSampleRate48000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    this.getBinding().btnSampleRate96000hz.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
                    break;

                default:
                    this.sampleRate = "48000";
                    this.getBinding().btnSampleRate44100hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    this.getBinding().btnSampleRate48000hz.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
                    this.getBinding().btnSampleRate96000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
                    break;
            }
        } else {
            // A null saved value is handled the same way as an unknown one.
            this.sampleRate = "48000";
            this.getBinding().btnSampleRate44100hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
            this.getBinding().btnSampleRate48000hz.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
            this.getBinding().btnSampleRate96000hz.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
        }

        String savedChannel = sharedPreferences.getString("key_audio_channel", this.channel);
        // areEqual accepts null. Only an exact "Mono" selects mono; "Stereo", null or any other
        // string leaves stereo chosen.
        if (Intrinsics.areEqual(savedChannel, "Mono")) {
            this.channel = "Mono";
            this.getBinding().btnChannelMono.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
            this.getBinding().btnChannelStereo.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
        } else if (Intrinsics.areEqual(savedChannel, "Stereo")) {
            this.channel = "Stereo";
            this.getBinding().btnChannelMono.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
            this.getBinding().btnChannelStereo.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
        } else {
            this.channel = "Stereo";
            this.getBinding().btnChannelMono.setBackground(this.getResources().getDrawable(R.drawable.sample_rate_background, null));
            this.getBinding().btnChannelStereo.setBackground(this.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
        }

        // Each handler holds this dialog and writes its fields. The save handler therefore reads
        // the last button taps, or the loaded values if no button was tapped.
        this.getBinding().btnSampleRate44100hz.setOnClickListener(new SampleRate44Listener(this));
        this.getBinding().btnSampleRate48000hz.setOnClickListener(new SampleRate48Listener(this));
        this.getBinding().btnSampleRate96000hz.setOnClickListener(new SampleRate96Listener(this));
        this.getBinding().btnChannelMono.setOnClickListener(new ChannelMonoListener(this));
        this.getBinding().btnChannelStereo.setOnClickListener(new ChannelStereoListener(this));
        this.getBinding().btnSave.setOnClickListener(new SaveSettingsListener(this));

        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    /**
     * Called once per save with the values just stored; volume is the seek bar progress.
     */
    public interface AudioSettingsListener {
        void onSettingsChanged(@NotNull String sampleRate, @NotNull String channel, boolean fadeIn, boolean fadeOut, int volume);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        @NotNull
        public final AudioSettingsDialog create(@NotNull AudioSettingsListener result) {
            // Sets the listener directly on the new instance, not through fragment arguments.
            Intrinsics.checkNotNullParameter(result, "result");
            AudioSettingsDialog audioSettingsDialog = new AudioSettingsDialog();
            audioSettingsDialog.listener = result;
            return audioSettingsDialog;
        }

    }
}
