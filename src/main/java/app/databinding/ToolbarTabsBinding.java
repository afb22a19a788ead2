/*
 * Exposes the toolbar, its shadow view and the ViewPager of a video-selection screen, and declares
 * bindModel for a SelectVideoViewModel. The TabLayout is accepted in the constructor but not
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.videoprocessing.listeners.SelectVideoViewModel;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
    public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar selectVideoToAudioToolbar
        , TabLayout tabs
        , View toolBarShadow
        , ViewPager viewpagerListVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored under shorter names: selectVideoToAudioToolbar as toolbar, toolBarShadow as
        // toolbarShadow, viewpagerListVideo as viewPager.
        this.toolbar = selectVideoToAudioToolbar;
        this.toolbarShadow = toolBarShadow;
        this.viewPager = viewpagerListVideo;
    }
    /**
     * Subclasses decide how the SelectVideoViewModel is applied.
     */
    public abstract void bindModel(@Nullable SelectVideoViewModel model);

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarShadow;
    @NonNull
    public final ViewPager viewPager;
}
