package app.video.convert;

import app.listener.ConversionListener;
import app.media.ffmpeg.FrameInfo;
import app.media.ffmpeg.FrameListener;

import java.util.Arrays;

/**
 * Forwards each frame's progress from FFmpeg to the owning converter's listener.
 */
public final class FfmpegFrameHandler implements FrameListener {
    public final VideoConverter owner;

    public FfmpegFrameHandler(VideoConverter owner) {
        this.owner=owner;
    }

    @Override
    public final void onFrameProcessed(FrameInfo frame) {
        VideoConverter owner=this.owner;
        String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(frame.frameNumber), Integer.valueOf(frame.timeMs)}, 2));
        // Only timeMs reaches the listener, so it sees progress as time, not frame number. With no
        // listener set, frames are ignored.
        ConversionListener listener = owner.listener;
        if (listener != null) {
            listener.onProgress(frame.timeMs);
        }

    }
}
