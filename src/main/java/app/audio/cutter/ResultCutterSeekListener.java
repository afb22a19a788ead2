/*
 * Lets the user scrub the result screen's MediaPlayer with a SeekBar; touch start and stop are
 * ignored.
 */
package app.audio.cutter;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.elrerix.videotoaudio.ui.audioprocessing.audiocutter.ResultAudioCutterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCutterSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ResultAudioCutterActivity activity;
    public ResultCutterSeekListener(ResultAudioCutterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Only user drags seek, so progress set from code never moves playback, and nothing
        // happens until the activity has a player. The bar value goes straight to seekTo, so it is
        // read as milliseconds.
        if (activity.mediaPlayer != null && b) {
            MediaPlayer resultPlayer = activity.mediaPlayer;
            Intrinsics.checkNotNull(resultPlayer);
            resultPlayer.seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
