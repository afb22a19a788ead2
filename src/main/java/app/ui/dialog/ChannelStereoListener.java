/*
 * Click handler for the stereo button of AudioSettingsDialog. It sets the channel field to the
 * value onCreateView also falls back to, and highlights only the stereo button.
 */
package app.ui.dialog;

import android.view.View;

import com.elrerix.videotoaudio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelStereoListener implements View.OnClickListener {
    public final AudioSettingsDialog owner;

    public ChannelStereoListener(AudioSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        AudioSettingsDialog owner = this.owner;
        AudioSettingsDialog.Companion companion = AudioSettingsDialog.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This reaches the preferences only when the save handler runs.
        owner.channel = "Stereo";
        owner.getBinding().btnChannelMono.setBackground(owner.getResources().getDrawable(R.drawable.sample_rate_background, null));
        owner.getBinding().btnChannelStereo.setBackground(owner.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
    }
}
