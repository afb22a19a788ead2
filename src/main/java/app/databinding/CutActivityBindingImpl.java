/*
 * Builds the cutter-screen binding by mapping 24 view ids into a 25-slot array, with slot 0 as the
 * root layout, and passing the slots to the parent constructor in its parameter order. It tags the
 * root with this binding and schedules a first rebind. Because no expressions are bound,
 * executeBindings only resets the dirty flags, and bindViewModel does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.audio.cutter.AudioCutterScreenViewModel;

import com.elrerix.videotoaudio.R;

public class CutActivityBindingImpl extends CutActivityBinding  {

    /**
     * Each value is the array slot for that id. For example, select_music_cut_view goes to slot 5,
     * which the constructor casts to CutMusicView, and btn_play_pause goes to slot 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.constraint_banner_ads, 4);
        sViewsWithIds.put(R.id.select_music_cut_view, 5);
        sViewsWithIds.put(R.id.constraint_options, 6);
        sViewsWithIds.put(R.id.btn_edit_tag, 7);
        sViewsWithIds.put(R.id.image_edit_tag, 8);
        sViewsWithIds.put(R.id.btn_advanced, 9);
        sViewsWithIds.put(R.id.image_advanced, 10);
        sViewsWithIds.put(R.id.bottom_indicator, 11);
        sViewsWithIds.put(R.id.constraint_bottom_control, 12);
        sViewsWithIds.put(R.id.constraint_time_duration, 13);
        sViewsWithIds.put(R.id.text_time_left, 14);
        sViewsWithIds.put(R.id.text_time_duration, 15);
        sViewsWithIds.put(R.id.text_time_right, 16);
        sViewsWithIds.put(R.id.constraint_bottom_media, 17);
        sViewsWithIds.put(R.id.txt_start, 18);
        sViewsWithIds.put(R.id.txt_duration_start, 19);
        sViewsWithIds.put(R.id.btn_play_pause, 20);
        sViewsWithIds.put(R.id.btn_ffwd, 21);
        sViewsWithIds.put(R.id.btn_rewind, 22);
        sViewsWithIds.put(R.id.txt_end, 23);
        sViewsWithIds.put(R.id.txt_duration_end, 24);
    }
    /**
     * Written and read only inside synchronized blocks on this instance.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 covers the root at slot 0 plus indexes 1 to 24 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sViewsWithIds));
    }
    private CutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. For example, the fifth
        // argument is bindings[21] (btn_ffwd) and the sixth is bindings[20] (btn_play_pause).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.elrerix.videotoaudio.source.widget.CutMusicView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding after the root layout's own tag
        // is cleared.
        root.setTag(R.id.dataBinding, this);
        // mark the bindings dirty and ask for a rebind
        synchronized(this) {
            // Starts dirty so the first rebind runs; executeBindings() and hasPendingBindings() only check whether the flags are
            // zero.
            mDirtyFlags = 2L;
        }
        // Queues executeBindings. hasPendingBindings stays true until that call runs.
        requestRebind();
    }

    /**
     * Writes no views and only resets the flags to zero.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true exactly while mDirtyFlags is nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindViewModel(AudioCutterScreenViewModel viewModel) {
    }
}
