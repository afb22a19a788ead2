package media.trimmer.core.ui.widget;

import com.elrerix.videotoaudio.source.widget.VideoTrimmerView;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Hands the video size to the trimmer, which lays out the player, the range bar and the frame
 * strip from it.
 */
public final class VideoSizeListener implements VideoListener {
    public final VideoTrimmerView view;

    public VideoSizeListener(VideoTrimmerView view) {
        this.view = view;
    }

    /**
     * Only width and height reach the trimmer; the rotation and the pixel ratio are dropped here.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        VideoTrimmerView.onVideoSizeChanged(view, width, height);
    }
}
