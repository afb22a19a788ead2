package media.trimmer.core.ui.widget;

import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Follows the trimmer's player: keeps the play icon in step, polls the position while playing,
 * goes back to the left handle at the end, and reports a source that cannot be played.
 */
public final class PlaybackListener implements Player.EventListener {
    public final VideoTrimmerView view;

    public PlaybackListener(VideoTrimmerView view) {
        this.view = view;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The icon shows "playing" only when play is requested and the player is ready. Buffering
        // or a paused player shows it as paused.
        VideoTrimmerView.updatePlayIcon(view, playWhenReady && playbackState == Player.STATE_READY);
        if (playbackState == Player.STATE_ENDED) {
            view.cancelProgressAnimation();
            view.pausePlayback();
            VideoTrimmerView.pauseAtLeftHandle(view);
        } else if (playWhenReady && playbackState == Player.STATE_READY) {
            // Removing the runnable before posting leaves a single pending update, even when READY
            // is reported several times.
            view.handler.removeCallbacks(view.updateRunnable);
            view.handler.post(view.updateRunnable);
        } else {
            view.cancelProgressAnimation();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // With no trimCallback set, the error is dropped.
        if (view.trimCallback != null) {
            view.trimCallback.onFilePrepareFailed(view.filePath);
        }
    }
}
