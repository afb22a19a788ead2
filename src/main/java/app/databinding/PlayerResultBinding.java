/*
 * Holds the controls of a result screen built around a video PlayerView: two buttons, a circular
 * progress bar and an included ad layout binding. bindModel is left to subclasses for a
 * ResultVideoCutterViewModel. Of the eight constructor arguments, the three ConstraintLayout
 * containers are not stored. The included layout is a nested binding rather than a view, and it
 * may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.cutter.ResultVideoCutterViewModel;

public abstract class PlayerResultBinding extends ViewDataBinding {
    public PlayerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonBackToHome
        , TextView buttonCancel
        , ConstraintLayout constraintBannerAds
        , ConstraintLayout constraintNavigation
        , ConstraintLayout constraintResult
        , NativeAdLayoutBinding includedLayout
        , PlayerView playerVideoCutterResult
        , CircleProgressBar progressCircular
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackToHome = buttonBackToHome;
        this.buttonCancel = buttonCancel;
        // Nullable because PlayerResultBindingImpl passes null when mapBindings finds no view for
        // the included layout.
        this.includedLayout = includedLayout;
        this.playerView = playerVideoCutterResult;
        this.progressCircular = progressCircular;
    }
    /**
     * Subclasses decide how the ResultVideoCutterViewModel is used; it is passed in as the model.
     */
    public abstract void bindModel(@Nullable ResultVideoCutterViewModel model);

    @NonNull
    public final TextView buttonBackToHome;
    @NonNull
    public final TextView buttonCancel;
    @Nullable
    public final NativeAdLayoutBinding includedLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final CircleProgressBar progressCircular;
}
