/*
 * Creates a PlayerResultBinding from an inflated root. mapBindings places each view listed in the
 * id table into a nine-slot array. The private constructor casts those slots into the parent's
 * parameters, wraps the ad view in its own NativeAdLayoutBinding, tags the root and schedules the
 * first rebind. executeBindings only clears the pending flag, and bindModel applies nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

import app.ui.cutter.ResultVideoCutterViewModel;

public class PlayerResultBindingImpl extends PlayerResultBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ads_view,1);
        sViewsWithIds.put(R.id.constraint_result,2);
        sViewsWithIds.put(R.id.progress_circular,3);
        sViewsWithIds.put(R.id.player_video_cutter_result,4);
        sViewsWithIds.put(R.id.constraint_navigation,5);
        sViewsWithIds.put(R.id.button_cancel,6);
        sViewsWithIds.put(R.id.button_back_to_home,7);
        sViewsWithIds.put(R.id.constraint_banner_ads,8);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PlayerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9: slot 0 for the root and slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private PlayerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: back-to-home is slot 7,
        // cancel slot 6, the player slot 4 and the progress bar slot 3. Slot 1 is bound as a
        // NativeAdLayoutBinding only when mapBindings found that view; otherwise includedLayout is
        // null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[1] != null ? app.databinding.NativeAdLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts at 2 so hasPendingBindings returns true until the scheduled executeBindings
            // runs.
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

    @Override
    public void bindModel(@Nullable ResultVideoCutterViewModel model) {
    }

}
