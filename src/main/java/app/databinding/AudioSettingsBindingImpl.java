/*
 * Builds the audio-settings binding from an inflated root view and tracks whether a rebind is
 * pending. The static table maps layout view ids to slots 1 to 19 of a bindings array. The public
 * constructor fills an array of 20 slots with mapBindings, and the private one hands the slots to
 * the parent in parameter order, with slot 0 as the root layout. No data values are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

public class AudioSettingsBindingImpl extends AudioSettingsBinding  {

    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns. Each index
     * must match the slot the private constructor reads: btn_channel_mono maps to 12, and
     * bindings[12] is passed as the first TextView, btnChannelMono.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_advanced, 1);
        sViewsWithIds.put(R.id.constraint_title_width, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.txt_sample_rate, 4);
        sViewsWithIds.put(R.id.constraint_sample_rate_value, 5);
        sViewsWithIds.put(R.id.btn_sample_rate_96000hz, 6);
        sViewsWithIds.put(R.id.btn_sample_rate_48000hz, 7);
        sViewsWithIds.put(R.id.btn_sample_rate_44100hz, 8);
        sViewsWithIds.put(R.id.txt_channel, 9);
        sViewsWithIds.put(R.id.constraint_channel_value, 10);
        sViewsWithIds.put(R.id.btn_channel_stereo, 11);
        sViewsWithIds.put(R.id.btn_channel_mono, 12);
        sViewsWithIds.put(R.id.btn_channel_none, 13);
        sViewsWithIds.put(R.id.txt_fade_in, 14);
        sViewsWithIds.put(R.id.switch_fade_in, 15);
        sViewsWithIds.put(R.id.txt_fade_out, 16);
        sViewsWithIds.put(R.id.switch_fade_out, 17);
        sViewsWithIds.put(R.id.txt_volume, 18);
        sViewsWithIds.put(R.id.seek_bar_volume, 19);
    }
    /**
     * A nonzero value means bindings are pending. The constructor sets 1 and executeBindings
     * resets it to 0, always under the instance lock.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AudioSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array length: the root at slot 0 plus the 19 ids in the table. It must exceed
        // the largest index, 19, or that slot would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }
    private AudioSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (com.elrerix.videotoaudio.ui.dialog.SwitchView) bindings[15]
            , (com.elrerix.videotoaudio.ui.dialog.SwitchView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared first. The root view then stores this binding under
        // R.id.dataBinding, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the bindings dirty and ask for a rebind
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules a call to executeBindings. Until that call runs, hasPendingBindings reports
        // true.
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
        // The result is true from construction until executeBindings has run and zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
