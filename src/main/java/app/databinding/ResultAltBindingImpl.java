/*
 * Creates a ResultAltBinding from an inflated root using a sixteen-slot view array. The id table
 * assigns slots 1 to 15. The private constructor casts them into the parent's alphabetically
 * ordered parameters, binds slot 1 as a nested NativeAdLayoutBinding when present, tags the root
 * and requests the first rebind. executeBindings clears the pending flag, and bindModel leaves all
 * views unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

import app.ui.videoprocessing.listeners2.ResultVideoToAudioViewModel;

public class ResultAltBindingImpl extends ResultAltBinding {

    /**
     * Slot order: ad view 1, result container 2, progress 3, play card 4. The image, the three
     * result texts, play/pause, seek bar and duration follow in 5 to 11, then navigation and
     * banner containers and buttons in 12 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ads_view,1);
        sViewsWithIds.put(R.id.constraint_result,2);
        sViewsWithIds.put(R.id.progress_circular,3);
        sViewsWithIds.put(R.id.view_play_file,4);
        sViewsWithIds.put(R.id.image_video_result,5);
        sViewsWithIds.put(R.id.text_name_audio_result,6);
        sViewsWithIds.put(R.id.text_bitrate_result,7);
        sViewsWithIds.put(R.id.text_format_result,8);
        sViewsWithIds.put(R.id.image_play_pause,9);
        sViewsWithIds.put(R.id.seekBar,10);
        sViewsWithIds.put(R.id.text_duration_audio,11);
        sViewsWithIds.put(R.id.constraint_navigation,12);
        sViewsWithIds.put(R.id.button_cancel,13);
        sViewsWithIds.put(R.id.button_back_to_home,14);
        sViewsWithIds.put(R.id.constraint_banner_ads,15);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ResultAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 16 is slot 0 for the root plus the 15 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }
    private ResultAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-parameter mapping: the first argument, buttonBackToHome, reads
        // slot 14, and the last, viewPlayFile, reads slot 4. A view of the wrong class in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? app.databinding.NativeAdLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 2 so hasPendingBindings reports true until executeBindings resets it to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The body is empty: the model is not read, whether null or not.
     */
    @Override
    public void bindModel(@Nullable ResultVideoToAudioViewModel model) {
    }

}
