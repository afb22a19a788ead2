/*
 * Holds the controls of an audio result screen: playback card, play/pause image, seek bar,
 * duration text, result texts, progress bar, two navigation buttons and an included ad layout
 * binding. It takes the same fifteen views in the same order as ResultAltBinding but stores only
 * eleven fields. Subclasses implement bindModel for a ResultAudioCutterViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import app.audio.cutter.ResultAudioCutterViewModel;

public abstract class ResultBinding extends ViewDataBinding {
    /**
     * The parameter list is alphabetical by name, so subclasses must pass views in this order.
     */
    public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonBackToHome
        , TextView buttonCancel
        , ConstraintLayout constraintBannerAds
        , ConstraintLayout constraintNavigation
        , ConstraintLayout constraintResult
        , ImageView imagePlayPause
        , ImageView imageVideoResult
        , NativeAdLayoutBinding includedLayout
        , CircleProgressBar progressCircular
        , AppCompatSeekBar seekBar
        , TextView textBitrateResult
        , TextView textDurationAudio
        , TextView textFormatResult
        , TextView textNameAudioResult
        , CardView viewPlayFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackToHome = buttonBackToHome;
        this.buttonCancel = buttonCancel;
        // imageVideoResult and the three ConstraintLayout containers are accepted but not assigned
        // to any field.
        this.imagePlayPause = imagePlayPause;
        // includedLayout may be null, and it is the only field not marked NonNull.
        this.includedLayout = includedLayout;
        this.progressCircular = progressCircular;
        this.seekBar = seekBar;
        this.textBitrateResult = textBitrateResult;
        this.textDurationAudio = textDurationAudio;
        this.textFormatResult = textFormatResult;
        this.textNameAudioResult = textNameAudioResult;
        this.viewPlayFile = viewPlayFile;
    }
    /**
     * Each subclass decides how a ResultAudioCutterViewModel is applied to the views.
     */
    public abstract void bindModel(@Nullable ResultAudioCutterViewModel model);

    @NonNull
    public final TextView buttonBackToHome;
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final ImageView imagePlayPause;
    @Nullable
    public final NativeAdLayoutBinding includedLayout;
    @NonNull
    public final CircleProgressBar progressCircular;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView textBitrateResult;
    @NonNull
    public final TextView textDurationAudio;
    @NonNull
    public final TextView textFormatResult;
    @NonNull
    public final TextView textNameAudioResult;
    @NonNull
    public final CardView viewPlayFile;
}
