package lib.video.trimmer.callback;

/**
 * Receiver of the frames a frame extraction task takes; the task hands each frame on through
 * app.trimmer.FrameSource.
 */
public interface FrameCallback {
}
