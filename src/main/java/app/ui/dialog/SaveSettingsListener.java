/*
 * The sampleRate and channel it stores come from the dialog fields set by the rate and channel
 * button handlers, while the fades and volume are read from the views at click time. The
 * "key_prefs_settings" file and its keys match what AudioSettingsDialog.onCreateView reads, so a
 * reopened dialog shows what was saved.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Save button handler of AudioSettingsDialog. It persists the chosen rate, channel, fade switches and
 * volume, notifies the listener, then closes the dialog.
 */
public final class SaveSettingsListener implements View.OnClickListener {
    public final AudioSettingsDialog owner;

    public SaveSettingsListener(AudioSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        AudioSettingsDialog owner = this.owner;
        AudioSettingsDialog.Companion companion = AudioSettingsDialog.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        String sampleRateValue = owner.sampleRate;
        String channelValue = owner.channel;
        boolean fadeInValue = owner.getBinding().switchFadeIn.checked;
        boolean fadeOutValue = owner.getBinding().switchFadeOut.checked;
        int volumeValue = owner.getBinding().seekBarVolume.getProgress();

        SharedPreferences sharedPreferences;
        Context context = owner.getContext();
        // Without an attached context, the checkNotNull below throws before anything is stored.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("key_prefs_settings", 0);
        }

        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor pEditor = sharedPreferences.edit();

        // Renaming any key here needs the same change in onCreateView. Otherwise the saved value
        // is ignored and the default comes back.
        pEditor.putString("key_audio_sample_rate", sampleRateValue);
        pEditor.putString("key_audio_channel", channelValue);
        pEditor.putBoolean("key_audio_fade_in", fadeInValue);
        pEditor.putBoolean("key_audio_fade_out", fadeOutValue);
        pEditor.putInt("key_audio_volume", volumeValue);

        // apply stores the values in memory at once and writes them to disk in the background.
        pEditor.apply();

        AudioSettingsDialog.AudioSettingsListener listener = owner.listener;
        if (listener != null) {
            // Read again from the same fields and views, so these equal the stored values.
            String sampleRate = owner.sampleRate;
            String channel = owner.channel;
            boolean fadeIn = owner.getBinding().switchFadeIn.checked;
            boolean fadeOut = owner.getBinding().switchFadeOut.checked;
            int volume = owner.getBinding().seekBarVolume.getProgress();
            listener.onSettingsChanged(sampleRate, channel, fadeIn, fadeOut, volume);
        }

        // Closes the dialog even when no listener is set.
        owner.dismiss();
    }
}
