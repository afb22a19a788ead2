/*
 * Gives typed access to a settings panel: the close button, the rate-us row, the app-version text,
 * and the value texts for format, bitrate, channel and sample rate. Subclasses pass all seventeen
 * views to the constructor. They also implement bindModel to apply a SettingViewModel, which may
 * be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.SettingViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonCloseDialog
        , ConstraintLayout constraintBitrateAudio
        , ConstraintLayout constraintChannelAudio
        , ConstraintLayout constraintFormatAudio
        , ConstraintLayout constraintRateUs
        , ConstraintLayout constraintSampleRateAudio
        , ConstraintLayout toolbarLayout
        , TextView txtAppVersion
        , TextView txtBitrateTitle
        , TextView txtBitrateValue
        , TextView txtChannelTitle
        , TextView txtChannelValue
        , TextView txtFormatTitle
        , TextView txtFormatValue
        , TextView txtRateUs
        , TextView txtSampleRateTitle
        , TextView txtSampleRateValue
    ) {
        // Most containers and the txtBitrateTitle and txtChannelTitle texts are dropped here and
        // reachable only through the view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCloseDialog = buttonCloseDialog;
        // Of the containers, only the rate-us row is kept.
        this.constraintRateUs = constraintRateUs;
        this.txtAppVersion = txtAppVersion;
        // Each setting has a title text and a value text, and only the value text is stored as a
        // field. Callers write current values through txtFormatValue, txtBitrateValue,
        // txtChannelValue and txtSampleRateValue.
        this.txtBitrateValue = txtBitrateValue;
        this.txtChannelValue = txtChannelValue;
        this.txtFormatValue = txtFormatValue;
        this.txtSampleRateValue = txtSampleRateValue;
    }
    /**
     * Subclasses decide how the SettingViewModel is used.
     */
    public abstract void bindModel(@Nullable SettingViewModel model);

    @NonNull
    public final ImageView buttonCloseDialog;
    @NonNull
    public final ConstraintLayout constraintRateUs;
    @NonNull
    public final TextView txtAppVersion;
    @NonNull
    public final TextView txtBitrateValue;
    @NonNull
    public final TextView txtChannelValue;
    @NonNull
    public final TextView txtFormatValue;
    @NonNull
    public final TextView txtSampleRateValue;
}
