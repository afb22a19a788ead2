/*
 * Starts the settings activity from the main activity with a fade instead of the default
 * transition; overridePendingTransition is called right after startActivity so that it applies to
 * this launch.
 */
package app.ui.dialog2;

import android.content.Intent;
import android.view.View;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.main.MainActivity;
import com.elrerix.videotoaudio.ui.main.SettingActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public OpenSettingsClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
    mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
  }
}
