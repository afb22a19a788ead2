/*
 * Every tap shows a short toast with the text_comming_soon string on the main activity and does
 * nothing else.
 */
package app.ui.dialog2;

import android.view.View;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;
import com.elrerix.videotoaudio.ui.main.MainActivity;

public final class CommingSoonClickListener implements View.OnClickListener {
  public final MainActivity mainActivity;

  public CommingSoonClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(mainActivity, R.string.text_comming_soon, Toast.LENGTH_SHORT).show();
  }
}
