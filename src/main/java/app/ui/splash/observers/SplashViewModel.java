/*
 * Holds a two-second countdown that sets readyState to true when it finishes, while its 10 ms
 * ticks do nothing. The timer is only created here, so a caller must call start on splashTimer
 * before readyState can change.
 */
package app.ui.splash.observers;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.ui.viewmodel.StateViewModel;

public final class SplashViewModel extends StateViewModel {
  public final CountDownTimer splashTimer;
  public MutableLiveData<Boolean> readyState = new MutableLiveData<>();

  {
    // Reports readiness once the two-second splash delay has elapsed
    splashTimer = new CountDownTimer(2000L, 10L) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
        readyState.setValue(Boolean.TRUE);
      }
    };
  }
}
