/*
 * Abstract base for a video cutter layout's binding that holds a VideoCutViewModel; it exposes the
 * close and save images and the trimmer view as public fields for the screen to wire up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.videoprocessing.listeners2.VideoCutViewModel;

public abstract class VideoCutterBinding extends ViewDataBinding {

    public final android.widget.ImageView closeImage;
    public final android.widget.ImageView saveImage;
    public final com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoTrimmer;

    public VideoCutterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.ImageView saveImage
        , androidx.constraintlayout.widget.ConstraintLayout toolBar
        , com.elrerix.videotoaudio.source.widget.VideoTrimmerView videoTrimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.saveImage = saveImage;
        this.videoTrimmer = videoTrimmer;
    }



    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
     */
    protected VideoCutViewModel mViewModel;

    public VideoCutViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoCutViewModel viewModel);
}
