// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps play/pause, position and duration. The duration and video size come from
 * MediaMetadataRetriever on the source's Uri; the position advances with the clock while playing.
 * Listener calls arrive on the main looper.
 */
public class SimpleExoPlayer implements Player {
    private static final int IDLE = 1;
    private static final int BUFFERING = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();

    private int playbackState = IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long basePositionMs;
    private long baseRealtimeMs;
    private int preparation;

    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            basePositionMs = durationMs;
            baseRealtimeMs = SystemClock.uptimeMillis();
            setState(STATE_ENDED);
        }
    };

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * ExoPlayer loads the source on its own playback thread and returns at once. This stub reads
     * the metadata with MediaMetadataRetriever on the calling thread, so prepare blocks until the
     * file is read, and only the READY or error report is posted to the main looper. The
     * resetState argument is ignored.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        handler.removeCallbacks(endRunnable);
        final int token = ++preparation;
        basePositionMs = resetPosition ? 0 : getCurrentPosition();
        baseRealtimeMs = SystemClock.uptimeMillis();
        durationMs = C.TIME_UNSET;
        setState(BUFFERING);

        long duration = C.TIME_UNSET;
        int width = 0;
        int height = 0;
        int rotation = 0;
        IOException failure = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = mediaSource.getUri();
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value == null) {
                failure = new IOException("No duration in " + uri);
            } else {
                duration = Long.parseLong(value);
            }
            width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (RuntimeException e) {
            failure = new IOException(e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        final long finalDuration = duration;
        final IOException finalFailure = failure;
        // A rotated video reports its frame size turned by 90 degrees.
        final int videoWidth = rotation % 180 == 0 ? width : height;
        final int videoHeight = rotation % 180 == 0 ? height : width;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token != preparation) {
                    return;
                }
                if (finalFailure != null) {
                    playbackState = IDLE;
                    ExoPlaybackException error = ExoPlaybackException.createForSource(finalFailure);
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                    return;
                }
                durationMs = finalDuration;
                basePositionMs = Math.min(basePositionMs, durationMs);
                baseRealtimeMs = SystemClock.uptimeMillis();
                setState(STATE_READY);
                if (videoWidth > 0 && videoHeight > 0) {
                    for (VideoListener listener : videoListeners) {
                        listener.onVideoSizeChanged(videoWidth, videoHeight, 0, 1f);
                    }
                }
                scheduleEnd();
            }
        });
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean isAdvancing() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endRunnable);
        if (isAdvancing() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endRunnable, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.uptimeMillis();
        this.playWhenReady = playWhenReady;
        notifyStateChanged();
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        long position = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        basePositionMs = position;
        baseRealtimeMs = SystemClock.uptimeMillis();
        // A seek from ENDED goes straight to READY here, whereas ExoPlayer passes through
        // BUFFERING while it seeks.
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(endRunnable);
        preparation++;
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.uptimeMillis();
        setState(IDLE);
    }

    @Override
    public int getCurrentWindowIndex() {
        // This is always 0 here, since the stub holds a single window. ExoPlayer reports the
        // current window of a playlist or concatenated source.
        return 0;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (isAdvancing()) {
            position += SystemClock.uptimeMillis() - baseRealtimeMs;
        }
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }
}
