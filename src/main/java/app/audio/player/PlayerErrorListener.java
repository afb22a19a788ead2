/*
 * Error listener for the shared AudioPlayer that shows the play_error toast using the player's
 * application context.
 */
package app.audio.player;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.elrerix.videotoaudio.R;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayer player;

    public PlayerErrorListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(player.context, player.context.getString(R.string.play_error), Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
