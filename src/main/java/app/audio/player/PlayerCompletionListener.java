/*
 * Completion listener for the shared AudioPlayer that loops the selection. At the end it seeks
 * back to audioInfo.fileSize/1000 and plays again, unless the audio is not selected or a call is
 * in progress.
 */
package app.audio.player;

import android.media.MediaPlayer;

import app.model.VideoInfo;
import app.ui.AppUtils;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener{

    public final AudioPlayer player;

    public PlayerCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VideoInfo audioInfo = player.audioInfo;

        if(audioInfo != null){
            int startPosition = (int) (audioInfo.fileSize / 1000);
            // A zero or negative offset skips the seek, while 5000000 gives a seek to 5000 ms.
            if(startPosition > 0){
                player.mediaPlayer.seekTo(startPosition);

            }
            if(player.audioInfo.selected && !AppUtils.isInCall(player.context)){
                player.play();
            }
        }
    }
}
