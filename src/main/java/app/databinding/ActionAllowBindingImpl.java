/*
 * Binds a layout that has a row of buttons. A static id table tells ViewDataBinding.mapBindings
 * where to put each view in a six-slot array, and the private constructor casts those slots into
 * the ButtonRowBinding constructor. mDirtyFlags tracks whether a rebind is still pending. The
 * constructor runs mapBindings first, then tags the root, sets the flag and calls requestRebind.
 * executeBindings only clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

public class ActionAllowBindingImpl extends ButtonRowBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is read as the
     * root ConstraintLayout, mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view,1);
        sViewsWithIds.put(R.id.appCompatTextView,2);
        sViewsWithIds.put(R.id.imageView2,3);
        sViewsWithIds.put(R.id.appCompatTextView2,4);
        sViewsWithIds.put(R.id.actionAllow,5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActionAllowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 plus the five listed ids in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ActionAllowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so the root view can be
        // mapped back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks one pending rebind before requestRebind() is called.
            mDirtyFlags = 1L;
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

}
