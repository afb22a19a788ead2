/*
 * Links the cutter's range slider to the activity and the shared AudioPlayer. A finished drag
 * refreshes the two time labels. Each progress step records the range into the VideoInfo and moves
 * playback to match.
 */
package app.audio.cutter;

import com.elrerix.videotoaudio.source.widget.CutMusicView;
import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.AudioCutterActivity;

import app.audio.player.AudioPlayer;
import app.model.VideoInfo;
import app.ui.AppUtils;
import com.elrerix.videotoaudio.UtilsKt;

public final class CutterRangeListener implements CutMusicView.OnSeekBarChangedListener {

    public final AudioCutterActivity activity;
    /**
     * May be null; then progress events neither record the range nor seek.
     */
    public final VideoInfo range;

    public CutterRangeListener(AudioCutterActivity activity, VideoInfo range) {
        this.activity = activity;
        this.range = range;
    }

    @Override
    public void onSeekStart() {
    }

    @Override
    public void onSeekEnd(long start, long end) {
        // onSeekStart does nothing, so the labels change only when a drag ends, showing its final
        // start and end.
        activity.getBinding().textTimeLeft.setText(UtilsKt.formatDuration(start));
        activity.getBinding().textTimeRight.setText(UtilsKt.formatDuration(end));
    }

    @Override
    public void onSeekProgress(long progress, long end, boolean fromUserInteraction) {
        // Progress goes into fileSize and the end into timestamp, and each event overwrites the
        // earlier values.
        if (range != null) {
            range.fileSize = progress;
            range.timestamp = end;
        }

        if (range != null) {
            AudioPlayer player = AudioPlayer.getInstance(activity);
            // Progress is divided by 1000 before seeking, so a progress of 12000000 becomes
            // seekTo(12000).
            long position = progress / 1000L;
            // only seek to a position inside the loaded track
            if (position < player.mediaPlayer.getDuration() && position >= 0L) {
                player.mediaPlayer.seekTo((int) position);
            }
        }
    }
}
