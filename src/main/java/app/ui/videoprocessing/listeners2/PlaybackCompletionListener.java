/*
 * Completion listener for the result screen's MediaPlayer that resets the controls once playback
 * reaches the end.
 */
package app.ui.videoprocessing.listeners2;

import android.media.MediaPlayer;

import com.elrerix.videotoaudio.R;
import app.databinding.ResultAltBinding;
import app.ui.base.BaseActivity;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ResultVideoToAudioActivity activity;

    public PlaybackCompletionListener(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        // After this check the play icon is shown and the seek bar goes back to 0; the player
        // itself is not touched.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((ResultAltBinding) baseActivity.getBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
        ((ResultAltBinding) baseActivity.getBinding()).seekBar.setProgress(0);
    }
}
