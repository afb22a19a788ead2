package app.ui.cutter;

import com.elrerix.videotoaudio.R;
import app.ads.AdLoader;
import app.ads.AdHelper;
import com.elrerix.videotoaudio.ui.videoprocessing.videocutter.ResultVideoCutterActivity;

/**
 * VideoAdCallback - Used by the AdLoader completion callback. On success it shows a loading state
 * and starts the ad helper; otherwise the activity is finished.
 */
public final class VideoAdCallback implements AdLoader.AdLoadListener {
  /**
   * Used by ResultCutClickListener once the ad load reports back.
   */
  public final ResultVideoCutterActivity resultActivity;

  public VideoAdCallback(ResultVideoCutterActivity resultActivity) {
    this.resultActivity = resultActivity;
  }

  @Override
  public void onResult(Boolean loadingCompleted) {
    // Null and false both finish the activity, so the user is never left waiting.
    if (Boolean.TRUE.equals(loadingCompleted)) {
      String loadingString = resultActivity.getResources().getString(R.string.loading_ad);
      ResultVideoCutterActivity.showLoadingDialog(resultActivity, loadingString);
      new AdHelper(resultActivity, resultActivity).show();
    } else {
      resultActivity.finish();
    }
  }
}
