/*
 * Abstract base for a video cutter layout's binding. It exposes the close and save images and the
 * trimmer view as public fields, and it keeps the CutterViewModel received by setViewModel for
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.cutter.CutterViewModel;

public abstract class VideoCutterAltBinding extends ViewDataBinding {

    public final android.widget.ImageView closeImage;
    public final android.widget.ImageView saveImage;
    public final com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoCutterVideoView;

    public VideoCutterAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.ImageView saveImage
        , androidx.constraintlayout.widget.ConstraintLayout toolBar
        , com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoTrimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.saveImage = saveImage;
        // The trimmer is exposed under the name videoCutterVideoView, not under its parameter
        // name.
        this.videoCutterVideoView = videoTrimmer;
    }



    /**
     * Written by the subclass's setViewModel; stays null until that runs.
     */
    protected CutterViewModel mViewModel;

    public CutterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CutterViewModel viewModel);
}
