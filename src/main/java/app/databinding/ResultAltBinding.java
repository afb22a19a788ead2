/*
 * Groups the views of an audio result screen. These are a playback card with a play/pause image,
 * seek bar and duration text; result texts for name, bitrate and format; a progress bar; two
 * navigation buttons; and an included ad layout binding. Subclasses pass fifteen views to the
 * constructor and implement bindModel for a ResultVideoToAudioViewModel. The three
 * ConstraintLayout containers are passed but not stored.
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

import app.ui.videoprocessing.listeners2.ResultVideoToAudioViewModel;

/**
 * Same view set as ResultBinding, but the model is an ResultVideoToAudioViewModel, and imageVideoResult is
 * kept here.
 */
public abstract class ResultAltBinding extends ViewDataBinding {
    /**
     * Parameters are in alphabetical order of their names, so a subclass must pass views in this
     * order, not in layout order.
     */
    public ResultAltBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        this.imagePlayPause = imagePlayPause;
        this.imageVideoResult = imageVideoResult;
        // includedLayout is a nested binding, and it is null when the subclass finds no ad view.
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
     * Subclasses decide how the ResultVideoToAudioViewModel is applied.
     */
    public abstract void bindModel(@Nullable ResultVideoToAudioViewModel model);

    @NonNull
    public final TextView buttonBackToHome;
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final ImageView imagePlayPause;
    @NonNull
    public final ImageView imageVideoResult;
    /**
     * Nullable, unlike every other field in this class.
     */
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
