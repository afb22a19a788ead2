/*
 * Process-wide audio player that wraps one MediaPlayer and reports the playback position to a
 * single PlayerListener. play() starts the MediaPlayer plus a Timer that runs ProgressTimerTask
 * every 100 ms. The task sends message 0 to ProgressHandler, which reads the position on its
 * Looper thread, loops back to the start offset at the end bound, and forwards the position to the
 * listener. pause() stops the timer. The MediaPlayer, audioInfo and listener are public fields set
 * by callers, and the prepared, completion and error listeners all act on this same instance.
 */
package app.audio.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.model.VideoInfo;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer {

    public final Context context;

    /**
     * Null until a caller assigns it. play() does nothing while it is null, and its selected flag
     * decides whether playback actually starts.
     */
    public VideoInfo audioInfo;
    public MediaPlayer mediaPlayer;
    public Timer progressTimer;

    public PlayerListener listener;

    /**
     * Built with Handler's no-argument constructor, so it dispatches on the Looper of the thread
     * that constructs the AudioPlayer.
     */
    public final ProgressHandler progressHandler = new ProgressHandler(this);
    public TimerTask progressTask;
    public static AudioPlayer instance;

    public AudioPlayer(final Context context) {
        this.context = context;
        this.audioInfo = null;
    }

    /**
     * Double-checked singleton; the first caller's application context is kept for the life of the
     * process.
     */
    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null)
                    instance = new AudioPlayer(context.getApplicationContext());
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Cancels the task, then the timer. The timer is nulled because a cancelled Timer cannot
     * schedule again, so play() must build a new one.
     */
    public final void stopProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            stopProgressTimer();
            if (listener != null)
                listener.onPaused();
        }
    }

    public void play() {
        // Stopping first keeps at most one timer running, even when play() is called while already
        // playing or from the loop-back in ProgressHandler.
        stopProgressTimer();

        if (audioInfo == null)
            return;

        if (mediaPlayer != null) {
            // When selected is false, the MediaPlayer is not started, but onStarted still fires
            // below.
            if(audioInfo.selected){
                try {
                    mediaPlayer.start();
                    progressTimer = new Timer();
                    progressTimer.schedule(progressTask = new ProgressTimerTask(this), 0, 100);
                }catch(Exception e){
                    e.printStackTrace();
                    // If start() throws, the method returns before onStarted, and no timer exists
                    // because the Timer is only built after start().
                    Log.e("AudioPlayer","start Exception");
                    return;
                }
            }
            if (listener != null)
                listener.onStarted();
        }
    }

    public static class ProgressHandler extends Handler {
        public WeakReference<AudioPlayer> playerRef;

        public ProgressHandler(AudioPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioPlayer player = playerRef.get();
            if (player == null)
                return;

            switch (msg.what) {
                case 0:
                    if (player.mediaPlayer == null)
                        return;

                    final int position = player.mediaPlayer.getCurrentPosition();

                    // past the end of the selection: jump back to its start and keep playing
                    if (position >= player.audioInfo.timestamp / 1000) {
                        // timestamp and fileSize are divided by 1000 to get milliseconds. For
                        // example, a timestamp of 30000000 gives a bound of 30000 ms, so position
                        // 30050 seeks back to fileSize/1000 and play() restarts the timer.
                        player.mediaPlayer.seekTo((int) (player.audioInfo.fileSize / 1000));
                        player.play();
                    }
                    if (player.listener != null)
                        player.listener.onProgress(position * 1000);
                    break;
                default:
                    break;
            }
        }
    }

    public interface PlayerListener {
        void onStarted();
        void onPaused();
        void onProgress(int progress);
    }

}
