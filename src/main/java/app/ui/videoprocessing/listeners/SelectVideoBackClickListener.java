/*
 * Back button for the video selection screen: each tap finishes the selection activity and does
 * nothing else.
 */
package app.ui.videoprocessing.listeners;

import android.view.View;

import com.elrerix.videotoaudio.ui.videoprocessing.SelectVideoActivity;

public final class SelectVideoBackClickListener implements View.OnClickListener {
  public final SelectVideoActivity selectVideoActivity;

  public SelectVideoBackClickListener(SelectVideoActivity selectVideoActivity) {
    super();
    this.selectVideoActivity = selectVideoActivity;
  }

  @Override
  public final void onClick(View view) {
    selectVideoActivity.finish();
  }
}
