/*
 * Binds the video-to-audio layout to VideoToAudioBinding's fields without binding any data. The
 * public constructor maps the root into an 18-slot array through viewIdMap. The private one passes
 * seventeen of those slots to the superclass in its parameter order, keeps slot 0 as rootLayout,
 * stores this binding on the root under the dataBinding tag key and queues a first pass.
 * setViewModel only records the model, and executeBindings only clears the dirty flags, which
 * hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;
import app.ui.videoprocessing.listeners2.VideoToAudioViewModel;

public class VideoToAudioBindingImpl extends VideoToAudioBinding  {

    /**
     * Each id gets one slot from 1 to 17; slot 0 is left for the root layout, which the
     * constructor reads as bindings[0].
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
                viewIdMap = new android.util.SparseIntArray();
                        viewIdMap.put(R.id.tool_bar, 1);
                        viewIdMap.put(R.id.btn_close, 2);
                        viewIdMap.put(R.id.btn_convert, 3);
                        viewIdMap.put(R.id.video_to_audio_video_trim, 4);
                        viewIdMap.put(R.id.constraint_options, 5);
                        viewIdMap.put(R.id.btn_cut, 6);
                        viewIdMap.put(R.id.image_cut_video, 7);
                        viewIdMap.put(R.id.btn_edit_tag, 8);
                        viewIdMap.put(R.id.image_edit_tag, 9);
                        viewIdMap.put(R.id.btn_advanced, 10);
                        viewIdMap.put(R.id.image_advanced, 11);
                        viewIdMap.put(R.id.bottom_indicator, 12);
                        viewIdMap.put(R.id.txt_settings, 13);
                        viewIdMap.put(R.id.txt_format, 14);
                        viewIdMap.put(R.id.txt_value_format, 15);
                        viewIdMap.put(R.id.txt_bitrate, 16);
                        viewIdMap.put(R.id.txt_value_bitrate, 17);
                    }
    // pending-binding flags; non-zero means a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot, 17, so every mapped id fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, viewIdMap));
    }
    private VideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so check both maps when changing either. For
        // example, txtValueBitrate is bindings[17], the txt_value_bitrate view, and txtValueFormat
        // is bindings[15], the txt_value_format view; the superclass keeps them as
        // bitrateValueText and formatValueText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.elrerix.videotoaudio.source.widget.VideoTrimmerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        View parentView = root;
        {
            parentView.setTag(com.elrerix.videotoaudio.R.id.dataBinding, this);
        }
        synchronized(this) {
                // 0x2 leaves the binding dirty so the first pass requested by requestRebind() runs.
                mDirtyFlags = 0x2L;
        }
        // Queues the pass that calls executeBindings; hasPendingBindings returns true from the 0x2
        // set above until that pass resets the flags to 0.
        requestRebind();
    }

    // nothing is bound, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the -1 the field starts with and the 0x2
        // set in the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only kept for getViewModel(); the layout binds no expressions to the model.
     */
    @Override
    public void setViewModel(VideoToAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

}
