/*
 * Builds the tag-editing binding from an inflated root. mapBindings places 11 tagged views into a
 * 12-slot array, with the root layout at slot 0, and the private constructor passes them to the
 * parent by position. The root is tagged with this binding and a rebind is requested. With nothing
 * to bind, executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

public class EditTagBindingImpl extends EditTagBinding  {

    /**
     * Values are array slots. For example, edt_edit_file_title maps to 5, which becomes
     * editFileTitle, and image_file_thump maps to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_edit_tag, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.image_file_thump, 3);
        sViewsWithIds.put(R.id.txt_file_title, 4);
        sViewsWithIds.put(R.id.edt_edit_file_title, 5);
        sViewsWithIds.put(R.id.txt_file_artist, 6);
        sViewsWithIds.put(R.id.edt_edit_file_artist, 7);
        sViewsWithIds.put(R.id.txt_file_album, 8);
        sViewsWithIds.put(R.id.edt_edit_file_album, 9);
        sViewsWithIds.put(R.id.txt_file_category, 10);
        sViewsWithIds.put(R.id.edt_edit_file_category, 11);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus indexes 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private EditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: the album field comes from slot 9 before the
        // artist from slot 7, because the parameters are ordered alphabetically rather than by
        // layout position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets code holding the root view find this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // mark the bindings dirty and ask for a rebind
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Triggers executeBindings later, which resets mDirtyFlags from 1 to 0.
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
}
