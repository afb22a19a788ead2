/*
 * Binds a SplashViewModel obtained from Koin to the splash layout, observes its ready state, and
 * then starts its timer.
 */
package com.elrerix.videotoaudio.ui.splash

import android.os.Bundle
import app.databinding.SplashBinding
import app.ui.base.BaseActivity
import app.ui.splash.observers.SplashNavigationObserver
import app.ui.splash.observers.SplashViewModel
import com.elrerix.videotoaudio.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Launcher screen: shows the logo while SplashViewModel counts down, then SplashNavigationObserver
 * moves on to the main screen.
 */
class SplashScreen : BaseActivity<SplashBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel<SplashViewModel>()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The observer is tied to this activity's lifecycle, so it gets no updates once the
        // activity is destroyed.
        viewModel.readyState.observe(this, SplashNavigationObserver(this))
        // Started last, after the binding and the observer are in place.
        viewModel.splashTimer.start()
    }
}
