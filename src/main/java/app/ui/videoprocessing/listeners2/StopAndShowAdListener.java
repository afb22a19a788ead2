/*
 * Click handler for the result screen that stops the activity's MediaPlayer if it is playing. It
 * then starts an ad load whose outcome goes to ResultAdFallbackCallback.
 */
package app.ui.videoprocessing.listeners2;

import android.media.MediaPlayer;
import android.view.View;

import app.ads.AdLoader;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StopAndShowAdListener implements View.OnClickListener {
    public final ResultVideoToAudioActivity activity;

    public StopAndShowAdListener(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResultVideoToAudioActivity activity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // A null player is skipped, so the ad load still starts.
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            if (mediaPlayer.isPlaying()) {
                MediaPlayer playingPlayer = activity.mediaPlayer;
                Intrinsics.checkNotNull(playingPlayer);
                playingPlayer.stop();
            }
        }
        // The AdLoader is not kept; its callback alone decides whether a loading dialog and ad
        // follow or the activity finishes.
        new AdLoader(new ResultAdFallbackCallback(activity));
    }
}
