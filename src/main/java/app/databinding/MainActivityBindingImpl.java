/*
 * Builds the home-screen binding. mapBindings fills a 21-slot array from 20 tagged ids plus the
 * root at slot 0, and the slots go to the parent in parameter order. The native ad view is wrapped
 * through NativeAdLayoutBinding.bind. The root layout is the rootLayout field, so no separate root
 * field exists here. The flags start dirty, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.MainViewModel;

import com.elrerix.videotoaudio.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Slot numbers must match the constructor's reads. For example, audio_merge maps to 16, which
     * fills cyreZa, and native_ads_view maps to 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ads_view, 1);
        sViewsWithIds.put(R.id.constraint_toolbar, 2);
        sViewsWithIds.put(R.id.btn_setting, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.constraint_main_function, 6);
        sViewsWithIds.put(R.id.video_to_audio, 7);
        sViewsWithIds.put(R.id.image_video_to_audio, 8);
        sViewsWithIds.put(R.id.txt_video_to_audio, 9);
        sViewsWithIds.put(R.id.audio_cutter, 10);
        sViewsWithIds.put(R.id.image_video_cutter, 11);
        sViewsWithIds.put(R.id.txt_audio_cutter, 12);
        sViewsWithIds.put(R.id.video_cutter, 13);
        sViewsWithIds.put(R.id.image_video_cuter, 14);
        sViewsWithIds.put(R.id.txt_video_cutter, 15);
        sViewsWithIds.put(R.id.audio_merge, 16);
        sViewsWithIds.put(R.id.image_audio_cutter, 17);
        sViewsWithIds.put(R.id.txt_audio_merge, 18);
        sViewsWithIds.put(R.id.text_premium_features, 19);
        sViewsWithIds.put(R.id.button_recent_files, 20);
    }
    /**
     * A nonzero value marks pending bindings, and it is guarded by the instance lock.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus the ids at 1 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is empty, nativeAdsView is null. Otherwise bind checks the ad's child views
        // and throws if one is missing, which aborts construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , bindings[1] != null ? app.databinding.NativeAdLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // rootLayout is slot 0, the root itself, so its tag is cleared before the binding is
        // stored on the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the bindings dirty and ask for a rebind
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Causes executeBindings to run, which brings mDirtyFlags from 2 to 0.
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
    public void bindViewModel(MainViewModel viewModel) {
    }

}
