package app.ui.dialog;

import android.view.View;

import com.elrerix.videotoaudio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the 48000 Hz button in AudioSettingsDialog.
 */
public final class SampleRate48Listener implements View.OnClickListener {
    public final AudioSettingsDialog owner;

    public SampleRate48Listener(AudioSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        AudioSettingsDialog owner = this.owner;
        AudioSettingsDialog.Companion companion = AudioSettingsDialog.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Must match a case label in AudioSettingsDialog.onCreateView. Only this button gets the chosen
        // background, so exactly one rate stays highlighted.
        owner.sampleRate = "48000";
        owner.getBinding().btnSampleRate44100hz.setBackground(owner.getResources().getDrawable(R.drawable.sample_rate_background, null));
        owner.getBinding().btnSampleRate48000hz.setBackground(owner.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
        owner.getBinding().btnSampleRate96000hz.setBackground(owner.getResources().getDrawable(R.drawable.sample_rate_background, null));
    }
}
