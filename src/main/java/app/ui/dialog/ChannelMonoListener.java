/*
 * Click handler for the mono button of AudioSettingsDialog. It sets the dialog's channel field and
 * swaps the two channel backgrounds; nothing is stored until the save handler reads that field.
 */
package app.ui.dialog;

import android.view.View;

import com.elrerix.videotoaudio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMonoListener implements View.OnClickListener {
    public final AudioSettingsDialog owner;

    public ChannelMonoListener(AudioSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        AudioSettingsDialog owner = this.owner;
        AudioSettingsDialog.Companion companion = AudioSettingsDialog.companion;
        // Throws if the handler was built without a dialog.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Must equal the "Mono" compared in AudioSettingsDialog.onCreateView. Any other saved string
        // reopens as Stereo. Only Mono is marked chosen.
        owner.channel = "Mono";
        // Uses the same two drawables as onCreateView.
        owner.getBinding().btnChannelMono.setBackground(owner.getResources().getDrawable(R.drawable.chosen_sample_rate_background, null));
        owner.getBinding().btnChannelStereo.setBackground(owner.getResources().getDrawable(R.drawable.sample_rate_background, null));
    }
}
