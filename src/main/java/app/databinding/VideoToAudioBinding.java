/*
 * Abstract base for the video-to-audio screen's binding. It exposes the buttons, the format and
 * bitrate value labels, the bottom indicator and the trimmer view as public fields, and it keeps
 * the VideoToAudioViewModel passed to setViewModel for getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

public abstract class VideoToAudioBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, not as a more specific widget.
     */
    public final android.view.View bottomIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout advancedButton;
    public final android.widget.TextView bitrateValueText;
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView convertButton;
    public final androidx.constraintlayout.widget.ConstraintLayout cutButton;
    public final androidx.constraintlayout.widget.ConstraintLayout editTagButton;
    public final android.widget.TextView formatValueText;
    /**
     * The same custom trimmer widget type that the video cutter bindings expose.
     */
    public final com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoTrimmer;

    public VideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomIndicator
        , androidx.constraintlayout.widget.ConstraintLayout advancedButton
        , android.widget.ImageView closeButton
        , android.widget.ImageView convertButton
        , androidx.constraintlayout.widget.ConstraintLayout cutButton
        , androidx.constraintlayout.widget.ConstraintLayout editTagButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintOptions
        , android.widget.ImageView imageAdvanced
        , android.widget.ImageView imageCutVideo
        , android.widget.ImageView imageEditTag
        , androidx.constraintlayout.widget.ConstraintLayout toolBar
        , android.widget.TextView txtBitrate
        , android.widget.TextView txtFormat
        , android.widget.TextView txtSettings
        , android.widget.TextView txtValueBitrate
        , android.widget.TextView txtValueFormat
        , com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoTrimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomIndicator = bottomIndicator;
        this.advancedButton = advancedButton;
        // Two fields take new names: txtValueBitrate becomes bitrateValueText here, and
        // txtValueFormat becomes formatValueText below; the other stored fields keep their
        // parameter names.
        this.bitrateValueText = txtValueBitrate;
        this.closeButton = closeButton;
        this.convertButton = convertButton;
        this.cutButton = cutButton;
        this.editTagButton = editTagButton;
        this.formatValueText = txtValueFormat;
        this.videoTrimmer = videoTrimmer;
    }



    /**
     * Null until the subclass's setViewModel stores a model; getViewModel just returns it.
     */
    protected VideoToAudioViewModel mViewModel;

    public VideoToAudioViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoToAudioViewModel viewModel);
}
