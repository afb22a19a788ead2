/*
 * Abstract base for the splash layout's binding; the subclass supplies the mapped views, and
 * callers hand it the splash view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.splash.observers.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieLogo) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(SplashViewModel viewModel);

}
