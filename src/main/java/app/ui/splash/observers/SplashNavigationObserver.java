/*
 * Moves from the splash screen to the main activity, with a fade transition, when the observed
 * flag is true; a false value does nothing, and the splash screen stays open.
 */
package app.ui.splash.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.main.MainActivity;
import com.elrerix.videotoaudio.ui.splash.SplashScreen;

public final class SplashNavigationObserver implements Observer<Boolean> {
  public final SplashScreen splashScreen;

  public SplashNavigationObserver(SplashScreen splashScreen) {
    this.splashScreen = splashScreen;
  }

  @Override
  public final void onChanged(Boolean it) {
    if (it) {
      Intent intent = new Intent(splashScreen, MainActivity.class);
      // Finishing before the launch is safe because the activity is not destroyed until later; it
      // keeps the splash screen off the back stack.
      splashScreen.finish();
      splashScreen.startActivity(intent);
      splashScreen.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
  }
}
