package app.ui.cutter;

import com.elrerix.videotoaudio.R;
import app.ads.AdLoader;
import app.ads.AdHelper;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

/**
 * ResultAdCallback - Called when an ad operation completes. On success it shows a loading state
 * and starts the ad helper; otherwise the activity is finished.
 */
public final class ResultAdCallback implements AdLoader.AdLoadListener {
  /**
   * Same behavior as VideoAdCallback; a change in one likely belongs in both.
   */
  public final ResultVideoCutterActivity resultActivity;

  public ResultAdCallback(ResultVideoCutterActivity resultActivity) {
    this.resultActivity = resultActivity;
  }

  @Override
  public void onResult(Boolean loadingCompleted) {
    // Null and false are treated alike and close the activity.
    if (Boolean.TRUE.equals(loadingCompleted)) {
      String loadingString = resultActivity.getResources().getString(R.string.loading_ad);
      // The loading dialog appears before the ad helper runs, covering its delay.
      ResultVideoCutterActivity.showLoadingDialog(resultActivity, loadingString);
      new AdHelper(resultActivity, resultActivity).show();
    } else {
      resultActivity.finish();
    }
  }
}
