/*
 * Binds the splash layout, a root ConstraintLayout holding one Lottie animation view, without
 * binding any data. The constructor maps the root into a two-slot array, with slot 0 for the root
 * and slot 1 for the animation view. It passes that view to SplashBinding, tags the root with this
 * binding and schedules a first pass, whose executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerix.videotoaudio.R;
import app.ui.splash.observers.SplashViewModel;

public class SplashBindingImpl extends SplashBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
                viewIdMap = new android.util.SparseIntArray();
                        viewIdMap.put(R.id.lottie_logo_splash, 1);
                    }
    // pending-binding flags; non-zero means a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: slot 0 for the root layout and slot 1 for the single entry in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdMap));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        View parentView = root;
        {
            parentView.setTag(com.elrerix.videotoaudio.R.id.dataBinding, this);
        }
        synchronized(this) {
                // 0x2 leaves the binding dirty so the first pass requested by requestRebind() runs.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
    }

}
