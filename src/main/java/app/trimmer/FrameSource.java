package app.trimmer;

import app.thumbs.ThumbnailAdapter;

/**
 * The receiver of a frame extraction: it owns the frame strip that each extracted frame is added
 * to.
 */
public interface FrameSource {
    /**
     * AddFrameTask calls this for every frame and appends to the returned adapter.
     */
    ThumbnailAdapter getFramesAdapter();
}
