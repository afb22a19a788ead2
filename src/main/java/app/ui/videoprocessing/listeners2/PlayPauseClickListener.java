/*
 * Toggles the result screen's audio. Each click pauses the activity's MediaPlayer if it is playing
 * and otherwise starts it, then swaps the play/pause image to match.
 */
package app.ui.videoprocessing.listeners2;

import android.media.MediaPlayer;
import android.view.View;

import com.elrerix.videotoaudio.R;
import app.databinding.ResultAltBinding;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final ResultVideoToAudioActivity activity;

    public PlayPauseClickListener(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResultVideoToAudioActivity activity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // Throws if no player has been set yet, so the player must exist before this button is
        // clicked.
        Intrinsics.checkNotNull(mediaPlayer);
        // After a pause the play icon is shown; after a start the stop icon is shown.
        if (mediaPlayer.isPlaying()) {
            MediaPlayer playingPlayer = activity.mediaPlayer;
            Intrinsics.checkNotNull(playingPlayer);
            playingPlayer.pause();
            ((ResultAltBinding) activity.getBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_play_circle_24);
        } else {
            MediaPlayer pausedPlayer = activity.mediaPlayer;
            // The field is read again here and start is skipped if it is null, while the icon
            // still changes.
            if (pausedPlayer != null) {
                pausedPlayer.start();
            }
            ((ResultAltBinding) activity.getBinding()).imagePlayPause.setImageResource(R.drawable.ic_round_stop_circle_24);
        }
    }
}
