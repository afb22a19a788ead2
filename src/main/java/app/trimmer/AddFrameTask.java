package app.trimmer;

import android.graphics.Bitmap;

import app.thumbs.ThumbnailAdapter;

/**
 * Adds one extracted frame to the strip of its frame source. It is posted to the main thread, as
 * the adapter may only change there.
 */
public final class AddFrameTask implements Runnable {
    public final FrameSource frameSource;
    public final Bitmap frame;

    public AddFrameTask(FrameSource frameSource, Bitmap frame) {
        this.frameSource = frameSource;
        this.frame = frame;
    }

    @Override
    public void run() {
        ThumbnailAdapter adapter = frameSource.getFramesAdapter();
        // Frames appear in the order their tasks run.
        adapter.thumbnails.add(frame);
        // The list was changed directly, so the adapter must be told before the strip redraws.
        adapter.notifyDataSetChanged();
    }
}
