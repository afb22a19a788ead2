/*
 * Shows a thank-you toast, then opens this app's store listing through a market URI built from the
 * package name. If no activity can handle that URI, the same listing is opened as a web page
 * instead. The dialog passed at construction is dismissed after either launch.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.main.SettingActivity;

public final class RateAppClickListener implements View.OnClickListener {
  public final SettingActivity settingsActivity;
  public final Dialog dialog;

  public RateAppClickListener(SettingActivity settingsActivity, Dialog dialog) {
    super();
    this.settingsActivity = settingsActivity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(settingsActivity,
        settingsActivity.getResources().getString(R.string.thank_you), Toast.LENGTH_SHORT).show();
    // startActivity throws ActivityNotFoundException when no installed activity resolves the
    // market intent, and that is what switches to the web URI.
    try {
      settingsActivity.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("market://details?id=" + settingsActivity.getPackageName())));
    } catch (ActivityNotFoundException e) {
      // No store app installed: fall back to the web page
      settingsActivity.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName())));
    }
    // If the web fallback also finds no handler, its exception propagates out of onClick and this
    // dismissal does not run.
    dialog.dismiss();
  }
}
