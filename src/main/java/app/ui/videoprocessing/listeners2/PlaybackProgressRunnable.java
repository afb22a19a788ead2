/*
 * Timer body for the result screen. While the activity's MediaPlayer is playing, each run moves
 * the seek bar on and writes "position/duration" in seconds to the duration text. It then posts
 * the activity's progressRunnable again one second later.
 */
package app.ui.videoprocessing.listeners2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import app.databinding.ResultAltBinding;
import app.video.trim.TimeFormatter;
import com.elrerix.videotoaudio.ui.videoprocessing.videotoaudio.ResultVideoToAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgressRunnable implements Runnable {
    public final ResultVideoToAudioActivity activity;

    public PlaybackProgressRunnable(ResultVideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ResultVideoToAudioActivity activity = this.activity;
        int tag = ResultVideoToAudioActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // With no player the UI update is skipped, but the rescheduling below still happens.
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            // When playing, the seek bar is moved by a fixed 1000 per run, not set from
            // getCurrentPosition.
            if (mediaPlayer.isPlaying()) {
                ((ResultAltBinding) activity.getBinding()).seekBar.setProgress(((ResultAltBinding) activity.getBinding()).seekBar.getProgress() + 1000);
                TextView textView = ((ResultAltBinding) activity.getBinding()).textDurationAudio;
                MediaPlayer positionPlayer = activity.mediaPlayer;
                Intrinsics.checkNotNull(positionPlayer);
                // Milliseconds become whole seconds by long division before formatting; for
                // example, a position of 65900 ms gives 65.
                String format = TimeFormatter.format(((long) positionPlayer.getCurrentPosition()) / ((long) 1000));
                MediaPlayer durationPlayer = activity.mediaPlayer;
                Intrinsics.checkNotNull(durationPlayer);
                textView.setText(format + "/" + TimeFormatter.format(((long) durationPlayer.getDuration()) / ((long) 1000)));
            }
        }
        // reschedules itself every second while the handler is set
        Handler handler = activity.handler;
        if (handler != null) {
            // It posts the runnable held in the activity, not this instance, and throws if that
            // field is null while a handler exists.
            Runnable runnable = activity.progressRunnable;
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, 1000L);
        }
    }
}
