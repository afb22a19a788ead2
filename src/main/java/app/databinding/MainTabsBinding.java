/*
 * Exposes the toolbar buttons, the title text and the ViewPager of a tabbed screen, and declares
 * bindModel for a PlayerViewModel. The constructor accepts six views but keeps four: tabs and
 * toolBar are passed in and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.audio.player.PlayerViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {
    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonClose
        , ImageView buttonSave
        , TabLayout tabs
        , ConstraintLayout toolBar
        , TextView txtToolbarTitle
        , ViewPager viewpagerListVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonSave = buttonSave;
        // The stored names differ from the parameters: txtToolbarTitle becomes titleText and
        // viewpagerListVideo becomes viewPager.
        this.titleText = txtToolbarTitle;
        this.viewPager = viewpagerListVideo;
    }
    /**
     * Takes a nullable model, and each subclass decides what happens with null.
     */
    public abstract void bindModel(@Nullable PlayerViewModel model);

    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final ImageView buttonSave;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
}
