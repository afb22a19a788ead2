package media.trimmer.core.ui.widget;

import app.thumbs.ThumbnailAdapter;
import app.trimmer.FrameSource;
import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import lib.video.trimmer.callback.FrameCallback;

/**
 * Receives the frames extracted for a trimmer; each one goes into the trimmer's frame strip.
 */
public final class TrimmerFrameCallback implements FrameCallback, FrameSource {
    /**
     * Both interfaces are served by the one view, so extracted frames and the frame strip share
     * its adapter.
     */
    public final VideoTrimmerView view;

    public TrimmerFrameCallback(VideoTrimmerView view) {
        this.view = view;
    }

    /**
     * Reads the view's field on each call, so a replaced adapter is returned from then on.
     */
    @Override
    public ThumbnailAdapter getFramesAdapter() {
        return view.framesAdapter;
    }
}
