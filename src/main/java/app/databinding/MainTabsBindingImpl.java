/*
 * Builds the MainTabsBinding from an inflated root. mapBindings fills a seven-slot array from the
 * id table. The private constructor casts slots 2, 4, 6, 1, 3 and 5 into the parent's close, save,
 * tabs, toolbar, title and pager parameters. mDirtyFlags starts at 2 to mark a rebind pending,
 * executeBindings clears it, and bindModel accepts a PlayerViewModel without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

import app.audio.player.PlayerViewModel;

public class MainTabsBindingImpl extends MainTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar,1);
        sViewsWithIds.put(R.id.btn_close,2);
        sViewsWithIds.put(R.id.txt_toolbar_title,3);
        sViewsWithIds.put(R.id.btn_save,4);
        sViewsWithIds.put(R.id.viewpager_list_video,5);
        sViewsWithIds.put(R.id.tabs,6);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is slot 0 for the root plus the six listed ids in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 makes hasPendingBindings return true until executeBindings sets it back to
            // 0.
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
     * The body is empty, so passing null or any model leaves every view as it is and sets no dirty
     * bit.
     */
    @Override
    public void bindModel(@Nullable PlayerViewModel model) {
    }

}
