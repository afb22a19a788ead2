/*
 * Back button for the settings screen: each tap finishes the settings activity and does nothing
 * else.
 */
package app.ui.dialog2;

import android.view.View;

import com.elrerix.videotoaudio.ui.main.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {
  public final SettingActivity settingsActivity;

  public SettingBackClickListener(SettingActivity settingsActivity) {
    this.settingsActivity = settingsActivity;
  }

  @Override
  public final void onClick(View view) {
    settingsActivity.finish();
  }
}
