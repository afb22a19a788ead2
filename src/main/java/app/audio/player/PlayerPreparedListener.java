/*
 * Prepared listener that marks the loaded audio as selected and seeks to its start offset. It then
 * starts the shared AudioPlayer only if autoPlay was requested and no call is active.
 */
package app.audio.player;

import android.media.MediaPlayer;

import app.model.VideoInfo;
import app.ui.AppUtils;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener{


    public final AudioPlayer player;
    public final boolean autoPlay;

    public PlayerPreparedListener(AudioPlayer player, boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoInfo audioInfo = player.audioInfo;
        if(audioInfo != null){
            // play() starts the MediaPlayer only when selected is true, so the flag must be set
            // before the play() call below.
            audioInfo.selected = true;
            player.mediaPlayer.seekTo((int) (audioInfo.fileSize / 1000));
        }
        if (!AppUtils.isInCall(player.context) && autoPlay){
            player.play();
        }
    }
}
