/*
 * Binds a layout's seventeen mapped views (one ImageView, six ConstraintLayouts and ten TextViews)
 * to the fields of ItemDetailBinding without binding any data. The public constructor walks the
 * root with ViewDataBinding.mapBindings, which fills an 18-slot array using viewIdMap. The private
 * constructor hands those slots to the superclass, keeps slot 0 as rootLayout, tags the root with
 * this binding and schedules a first pass. The constructor, executeBindings and hasPendingBindings
 * share the dirty flags, and each touches them only while holding this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;
import app.ui.dialog2.SettingViewModel;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    /**
     * Maps each view id to its slot in the bindings array; the ids take slots 1 to 17, and slot 0
     * is left for the root layout, which the constructor reads back as bindings[0].
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
                viewIdMap = new android.util.SparseIntArray();
                        viewIdMap.put(R.id.tool_bar, 1);
                        viewIdMap.put(R.id.btn_close, 2);
                        viewIdMap.put(R.id.constraint_format_audio, 3);
                        viewIdMap.put(R.id.txt_format_title, 4);
                        viewIdMap.put(R.id.txt_format_value, 5);
                        viewIdMap.put(R.id.constraint_bitrate_audio, 6);
                        viewIdMap.put(R.id.txt_bitrate_title, 7);
                        viewIdMap.put(R.id.txt_bitrate_value, 8);
                        viewIdMap.put(R.id.constraint_channel_audio, 9);
                        viewIdMap.put(R.id.txt_channel_title, 10);
                        viewIdMap.put(R.id.txt_channel_value, 11);
                        viewIdMap.put(R.id.constraint_sample_rate_audio, 12);
                        viewIdMap.put(R.id.txt_sample_rate_title, 13);
                        viewIdMap.put(R.id.txt_sample_rate_value, 14);
                        viewIdMap.put(R.id.constraint_rate_us, 15);
                        viewIdMap.put(R.id.txt_rate_us, 16);
                        viewIdMap.put(R.id.txt_app_version, 17);
                    }
    // pending-binding flags; non-zero means a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 equals the highest slot in viewIdMap plus one, so slots 0 to 17 all fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, viewIdMap));
    }
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots reach the superclass in its
        // parameter order, not slot order: bindings[2], the btn_close ImageView, comes first, and
        // bindings[1], the toolbar, comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        View parentView = root;
        {
            // Storing this binding under the dataBinding tag key on the root is what lets the
            // library find the binding again from the view.
            parentView.setTag(com.elrerix.videotoaudio.R.id.dataBinding, this);
        }
        synchronized(this) {
                // Setting 0x2 marks the binding dirty so the first pass, requested by requestRebind(), has
                // work to do.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass that calls executeBindings; until it runs, hasPendingBindings reports
        // true because the flags hold 0x2.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument and stores nothing, so no model state reaches these views.
     */
    @Override
    public void bindModel(SettingViewModel ViewModel) {
    }

}
