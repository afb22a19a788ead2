/*
 * Builds the result-screen binding. mapBindings maps 15 tagged ids into a 16-slot array, with the
 * root layout at slot 0. The slots pass to the parent by parameter order, and slot 1 is wrapped
 * through NativeAdLayoutBinding.bind when present. The root is tagged with this binding and a
 * rebind is queued, but executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyreza.ui.CyreZaScreenViewModel;

import com.elrerix.videotoaudio.R;

public class ResultActivityBindingImpl extends ResultActivityBinding  {

    /**
     * Slot numbers must agree with the constructor. For example, seekBar maps to 10, which becomes
     * the seekBar field, and button_back_to_home maps to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ads_view, 1);
        sViewsWithIds.put(R.id.constraint_result, 2);
        sViewsWithIds.put(R.id.progress_circular, 3);
        sViewsWithIds.put(R.id.view_play_file, 4);
        sViewsWithIds.put(R.id.image_video_result, 5);
        sViewsWithIds.put(R.id.text_name_audio_result, 6);
        sViewsWithIds.put(R.id.text_bitrate_result, 7);
        sViewsWithIds.put(R.id.text_format_result, 8);
        sViewsWithIds.put(R.id.image_play_pause, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.text_duration_audio, 11);
        sViewsWithIds.put(R.id.constraint_navigation, 12);
        sViewsWithIds.put(R.id.button_cancel, 13);
        sViewsWithIds.put(R.id.button_back_to_home, 14);
        sViewsWithIds.put(R.id.constraint_banner_ads, 15);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus indexes 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }
    private ResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a native ad child view is missing, bind throws NullPointerException, and no binding
        // is created.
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
        // Clears the root layout's tag before this binding is stored on the root under
        // R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the bindings dirty and ask for a rebind
        synchronized(this) {
            // Set nonzero so hasPendingBindings returns true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public void bindViewModel(CyreZaScreenViewModel viewModel) {
    }

}
