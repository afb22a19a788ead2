/*
 * Creates a ToolbarTabsBinding from an inflated root. mapBindings fills a five-slot array by the
 * id table. In the parent's order, the private constructor casts slot 1 to Toolbar, slot 4 to
 * TabLayout, slot 2 to a plain View and slot 3 to ViewPager. The root is then tagged and scheduled
 * for a rebind. executeBindings clears the pending flag, and bindModel does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;

import app.ui.videoprocessing.listeners.SelectVideoViewModel;

public class ToolbarTabsBindingImpl extends ToolbarTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_video_to_audio_toolbar,1);
        sViewsWithIds.put(R.id.tool_bar_shadow,2);
        sViewsWithIds.put(R.id.viewpager_list_video,3);
        sViewsWithIds.put(R.id.tabs,4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ToolbarTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5: slot 0 for the root and slots 1 to 4 for the four listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 keeps hasPendingBindings true until executeBindings runs and writes 0.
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
     * The body is empty, so the SelectVideoViewModel, or null, changes nothing.
     */
    @Override
    public void bindModel(@Nullable SelectVideoViewModel model) {
    }

}
