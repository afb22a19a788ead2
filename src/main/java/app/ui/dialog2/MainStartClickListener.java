/*
 * On a tap, opens the recent files fragment when the main activity reports storage access, and
 * otherwise asks the activity to request that access, so this path shows the list only when access
 * is granted.
 */
package app.ui.dialog2;

import android.view.View;

import app.ui.dialog.RecentFilesFragment;
import com.elrerix.videotoaudio.ui.main.MainActivity;

public final class MainStartClickListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public MainStartClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    if (mainActivity.hasStorageAccess()) {
      new RecentFilesFragment().show(mainActivity.getSupportFragmentManager(), "");
    } else {
      mainActivity.requestStorageAccess();
    }
  }
}
