/*
 * Plays a video in an ExoPlayer view and lets the user pick a time range with a RangeSeekBar laid
 * over a scrolling strip of extracted frames. setVideoSource builds or reuses the player and
 * prepares a media source. Size changes arrive through onVideoSizeChanged, which fits the player
 * view, builds the bar on first use and starts background frame extraction. The bar's listener and
 * the strip's scroll listener both write leftProgressPos and rightProgressPos in milliseconds,
 * shifted by timeOffset, and seek the player there. updateProgress polls playback every 100 ms
 * through the handler and pauses at the right handle, while cancelProgressAnimation stops that
 * polling.
 */
package com.elrerix.videotoaudio.source.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elrerix.videotoaudio.R;

import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import app.ui.AppUtils;
import com.elrerix.videotoaudio.config.AppConfig;
import app.thumbs.ThumbnailAdapter;
import app.listener.ConversionListener;
import app.video.trim.TimeFormatter;
import app.video.trim.FrameExtractTask;
import media.trimmer.core.ui.widget.RangeSeekBar;
import media.trimmer.core.ui.widget.FramesSpacingDecoration;
import media.trimmer.core.ui.widget.TrimmerFrameCallback;
import media.trimmer.core.ui.widget.PlaybackListener;
import media.trimmer.core.ui.widget.VideoSizeListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import lib.video.trimmer.DimenUtils;
import lib.video.trimmer.task.BackgroundExecutor;

/**
 * Shows a player with a strip of video frames and a range seek bar for selecting a part of the video.
 */
public class VideoTrimmerView extends FrameLayout {
    public static final String TAG = VideoTrimmerView.class.getSimpleName();
    /**
     * Width of one thumbnail, used in onVideoSizeChanged to compute pixelScale against the
     * selected time span.
     */
    public final int thumbWidth = TimeFormatter.frameWidth;
    public ConversionListener mpegCallback;
    public int videoDuration = 0;
    public String filePath;
    /**
     * Absolute selection bounds in milliseconds: the bar's relative values plus timeOffset.
     */
    public long leftProgressPos, rightProgressPos;
    public ValueAnimator progressAnimator;
    public Context context;
    public boolean restoreState = false;
    public long lastPlayedPos = 0;
    /**
     * Time shift derived from the frame strip's scroll position, added to the bar's values before
     * any seek.
     */
    public long timeOffset = 0L;

    public final Handler handler = new Handler();
    public final int screenWidth;
    public final int horizontalPadding;
    /**
     * Horizontal scroll position of the frame strip from the last onScrolled call.
     */
    public int scrollOffset;
    public int segmentCount = 0;
    public int videoWidth;
    public int videoHeight;
    /**
     * Evaluated while segmentCount is still 0, so it starts at 0 and is recomputed in
     * onVideoSizeChanged.
     */
    public long frameIntervalMs = segmentCount * 1000L;
    public int frameWidth = 0;
    public int frameHeight = 0;
    public float secondsPerPixel, pixelScale;
    public int frameCount;

    /**
     * ExoPlayer object
     */
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public ImageView positionIcon;
    public RangeSeekBar rangeSeekBar;
    public PlayerView playerView;
    public RelativeLayout cutView;
    public ConstraintLayout seekBarLayout;
    public RecyclerView framesRecyclerView;
    public TextView rightTimeText;
    public TextView leftTimeText;
    public ThumbnailAdapter framesAdapter;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Full display width in pixels, from the application's resources rather than this view's
        // context; frame widths are derived from it.
        screenWidth = AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
        horizontalPadding = DimenUtils.dp(0);
        LayoutInflater.from(context).inflate(R.layout.video_trimmer_view, this, true);
        cutView = findViewById(R.id.relative_cut_view);
        playerView = findViewById(R.id.player_video);
        seekBarLayout = findViewById(R.id.seekBarLayout);
        positionIcon = findViewById(R.id.positionIcon);
        leftTimeText = findViewById(R.id.text_time_left);
        rightTimeText = findViewById(R.id.text_time_right);
        TextView durationRightText = findViewById(R.id.text_time_duration);

        framesRecyclerView = findViewById(R.id.video_frames_recyclerView);
        framesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        framesAdapter = new ThumbnailAdapter(this.context);
        framesRecyclerView.setAdapter(framesAdapter);
        framesRecyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Handles bar changes: it shifts the bar's relative values by timeOffset, shows both bounds in
     * the time labels after dividing milliseconds by 1000, and seeks the player to match the drag.
     */
    public final RangeSeekBar.OnRangeSeekBarChangeListener rangeSeekListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            leftProgressPos = minValue + timeOffset;
            rightProgressPos = maxValue + timeOffset;
            rightTimeText.setText(AppUtils.formatDuration(rightProgressPos / 1000L));
            leftTimeText.setText(AppUtils.formatDuration(leftProgressPos / 1000L));
            // Any later resume starts from the left bound after the selection changes.
            lastPlayedPos = leftProgressPos;

            int pos;
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_UP:
                    pos = (int) leftProgressPos;
                    // On release, playback jumps back to the start of the selection.
                    seekTo(pos);
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While dragging, the player follows whichever thumb is held, so the frame
                    // shown matches that thumb.
                    pos = (int) (pressedThumb == RangeSeekBar.Thumb.MIN ? leftProgressPos : rightProgressPos);
                    seekTo(pos);
                    break;
                default:
                    break;
            }

            // The bar redraws with the shifted bounds after every action.
            rangeSeekBar.updateRange(leftProgressPos, rightProgressPos);
        }
    };

    public void setVideoSource(String path, OnTrimFileListener mediaCallback) {
        filePath = path;
        trimCallback = mediaCallback;

        // An empty path skips player setup and preparation, but focus is still requested below.
        if (!path.isEmpty()) {
            // The player and its track selection factory are created once and reused for later
            // sources.
            if (player == null) {
                AppConfig appConfig = AppConfig.instance;
                DefaultBandwidthMeter bandwidthMeter = AppConfig.bandwidthMeter;
                trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultRenderersFactory(getContext()), new DefaultTrackSelector(this.trackSelectionFactory), new DefaultLoadControl());
                // The listeners are added once, with the player, so a later source does not add
                // them again.
                player.addListener(new PlaybackListener(this));
                player.addVideoListener(new VideoSizeListener(this));
            } else if (rangeSeekBar != null) {
                // A new source gets its own range bar and frame strip.
                seekBarLayout.removeView(rangeSeekBar);
                rangeSeekBar = null;
                framesAdapter.thumbnails.clear();
                framesAdapter.notifyDataSetChanged();
            }

            // The view is re-attached and playback held paused on every call, so a new source
            // never starts on its own.
            playerView.setPlayer(player);
            player.setPlayWhenReady(false);

            Uri video = Uri.parse(path);
            // The source type is picked from the last path segment: names containing mp3 or mp4
            // load progressively, m3u8 uses HLS and anything else is treated as DASH.
            if (video.getLastPathSegment().contains("mp3") ||
                    video.getLastPathSegment().contains("mp4")) {
                mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(), "exoplayer-codelab"),
                        new DefaultExtractorsFactory()).createMediaSource(video);
            } else if (video.getLastPathSegment().contains("m3u8")) {
                DefaultHttpDataSourceFactory mediaDataSourceFactory =
                        new DefaultHttpDataSourceFactory("exoplayer-codelab", null);
                mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(video);
            } else {
                AppConfig appConfig = AppConfig.instance;
                DefaultBandwidthMeter bandwidthMeter = AppConfig.bandwidthMeter;
                DefaultHttpDataSourceFactory dataSourceFactory =
                        new DefaultHttpDataSourceFactory(
                                "ua",
                                bandwidthMeter);
                DefaultDashChunkSource.Factory dashChunkSourceFactory =
                        new DefaultDashChunkSource.Factory(
                                dataSourceFactory);
                DefaultHttpDataSourceFactory manifestDataSourceFactory =
                        new DefaultHttpDataSourceFactory("exoplayer-codelab", null);
                mediaSource = new DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory).createMediaSource(video);
            }
            // Arguments true and false reset the playback position but keep other player state.
            player.prepare(mediaSource, true, false);
        }
        playerView.requestFocus();
    }

    public void setNameVideoAfterCut(String name) {
    }

    public OnTrimFileListener trimCallback;

    public interface OnTrimFileListener {
        void onFilePrepareFailed(String path);
    }

    private void setPlayPauseViewIcon(boolean isPlaying) {

    }

    /**
     * Keeps the selection tied to the scrolled frame strip: scrolling recomputes timeOffset,
     * shifts both bounds, pauses playback and seeks to the new left bound.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager lm = (LinearLayoutManager) framesRecyclerView.getLayoutManager();
            int index = lm.findFirstVisibleItemPosition();
            View v = lm.findViewByPosition(index);
            // Scrolled distance is the first visible item's index times its width minus its left
            // edge; for example index 2, width 100 and left -30 give 230 px.
            int posx = index * v.getWidth() - v.getLeft();

            int delta = Math.abs(scrollOffset - posx);
            if (delta < 0) {
                return;
            }

            // A scroll position equal to minus the padding is the start of the strip, so no time
            // shift applies there.
            if (posx == -horizontalPadding) {
                timeOffset = 0;
            } else {
                // Time shift of the selection derived from how far the frame strip is scrolled
                timeOffset = (long) ((((float) (horizontalPadding + posx) * secondsPerPixel) / frameWidth));

                // Both bounds are rebuilt from the bar's selected values plus the new shift, so
                // the selection keeps its length as the strip moves.
                leftProgressPos = rangeSeekBar.getSelectedMinValue() + timeOffset;
                rightProgressPos = rangeSeekBar.getSelectedMaxValue() + timeOffset;
                lastPlayedPos = leftProgressPos;

                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    updatePlayIcon(VideoTrimmerView.this, false);
                }
                // The position icon is hidden while the strip scrolls.
                positionIcon.setVisibility(View.GONE);
                long pos = leftProgressPos;
                seekTo((int) pos);

                rangeSeekBar.updateRange(leftProgressPos, rightProgressPos);
                rangeSeekBar.invalidate();
            }
            // Stored for the next call's comparison.
            scrollOffset = posx;
        }
    };

    /**
     * Seeks within the currently playing window, so the seek does not switch to another media
     * item.
     */
    public final void seekTo(long msec) {
        player.seekTo(player.getCurrentWindowIndex(), (int) msec);
    }

    /**
     * Moves playback back to the left (start) handle's position.
     */
    public static void pauseAtLeftHandle(VideoTrimmerView view) {
        view.seekTo(view.leftProgressPos);
        view.setPlayPauseViewIcon(false);
    }

    /**
     * One step of the polling loop: while the position is short of the right bound, or the cut
     * view is not visible, it re-posts itself after 100 ms; otherwise it stops.
     */
    public static void updateProgress(VideoTrimmerView view) {
        long currentPosition = view.player.getCurrentPosition();
        long duration = view.player.getDuration();
        // At or past the right bound with the cut view visible, the loop ends and playback is set
        // to restart from the left bound.
        if (currentPosition >= view.rightProgressPos && view.cutView.getVisibility() == View.VISIBLE) {
            view.lastPlayedPos = view.leftProgressPos;
            view.cancelProgressAnimation();

            // Only a playing player is sent back to the left bound and paused; a paused one keeps
            // its position.
            if (view.player.getPlayWhenReady()) {
                view.seekTo(view.leftProgressPos);
                view.player.setPlayWhenReady(false);
                view.setPlayPauseViewIcon(false);
                view.positionIcon.setVisibility(GONE);
            }
        } else {
            // Reposting keeps the loop alive until cancelProgressAnimation removes the runnable.
            view.handler.postDelayed(view.updateRunnable, 100);
        }
    }

    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress(VideoTrimmerView.this);
        }
    };

    public long getmLeftProgressPos() {
        return leftProgressPos;
    }

    public void setmLeftProgressPos(long mLeftProgressPos) {
        this.leftProgressPos = mLeftProgressPos;
    }

    public long getmRightProgressPos() {
        return rightProgressPos;
    }

    public void setmRightProgressPos(long rightProgressPos) {
        this.rightProgressPos = rightProgressPos;
    }

    /**
     * Cancels the progress animation and its pending updates.
     */
    public final void cancelProgressAnimation() {
        // Cancel any animation related to progress bar and its updates.

        positionIcon.clearAnimation();
        // Removing the runnable ends the updateProgress loop, since each step only reposts itself.
        handler.removeCallbacks(updateRunnable);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    public Boolean isDurationAboveMinimum() {
        // Strictly more than 1000 ms; a selection of exactly one second returns false.
        return (rightProgressPos - leftProgressPos) > 1000;
    }

    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
            setPlayPauseViewIcon(false);
        }
    }

    public String getVideoDuration() {
        // Returns the player's duration in milliseconds as text; ExoPlayer reports an unset time
        // constant if the duration is not yet known.
        return String.valueOf(player.getDuration());
    }

    public long getVideoLongDuration() {
        return player.getDuration();
    }

    public AdaptiveTrackSelection.Factory trackSelectionFactory;

    public static void updatePlayIcon(VideoTrimmerView videoTrimmerView, boolean play) {
        videoTrimmerView.setPlayPauseViewIcon(play);
    }

    /**
     * Called with the video's pixel size: it sizes the player view, builds the range bar and frame
     * strip layout on the first call, and starts frame extraction on every call.
     */
    public static void onVideoSizeChanged(VideoTrimmerView view, int w, int h) {
        view.videoWidth = w;
        view.videoHeight = h;

        ViewGroup.LayoutParams params = view.playerView.getLayoutParams();
        int width = view.playerView.getWidth();
        int height = view.playerView.getHeight();
        params.width = width;
        // Portrait video keeps the view's height; otherwise the height follows the aspect ratio,
        // so a 1080 px wide view with 1920x1080 video becomes 607 px tall.
        if (h > w) {
            params.height = height;
        } else {
            params.height = (int) ((float) width * ((float) h / (float) w));
        }
        view.playerView.setLayoutParams(params);

        view.videoDuration = (int) view.player.getDuration();
        // The restore flag is cleared once it has been read here.
        if (view.getRestoreState()) {
            view.setRestoreState(false);
        }
        view.seekTo((int) view.lastPlayedPos);
        view.player.seekTo(view.player.getCurrentWindowIndex(), 0L);

        if (view.rangeSeekBar == null) {

            // Landscape video gets 5 strip segments; portrait and square video get 14.
            view.segmentCount = (view.videoWidth > view.videoHeight) ? 5 : 14;
            view.leftProgressPos = 0;

            // Each frame takes an equal share of the screen width minus padding on both sides, so
            // 1080 px over 5 segments gives 216 px frames.
            view.frameWidth = (view.screenWidth - view.horizontalPadding * 2) / view.segmentCount;
            view.frameHeight = DimenUtils.dp(60);
            view.frameIntervalMs = view.segmentCount * 1000L;
            view.frameCount = view.segmentCount;
            // The first selection spans the whole video, from 0 to its full duration.
            view.rightProgressPos = view.videoDuration;

            // The spacing decoration is added only inside this first-time block, so later size
            // changes do not stack more decorations.
            FramesSpacingDecoration spacingDecoration = new FramesSpacingDecoration(view.horizontalPadding, view.segmentCount);
            view.framesRecyclerView.addItemDecoration(spacingDecoration);

            view.rangeSeekBar = new RangeSeekBar(view.context, view.leftProgressPos, view.rightProgressPos, view.videoWidth, view.videoHeight, true);
            view.rangeSeekBar.setSelectedMinValue(view.leftProgressPos);
            view.rangeSeekBar.setSelectedMaxValue(view.rightProgressPos);
            view.rangeSeekBar.setMinShootTime(1000L);
            view.rangeSeekBar.setNotifyWhileDragging(true);
            view.rangeSeekBar.updateRange(view.leftProgressPos, view.rightProgressPos);

            view.rightTimeText.setText(AppUtils.formatDuration(view.rightProgressPos / 1000L));
            view.leftTimeText.setText(AppUtils.formatDuration(view.leftProgressPos / 1000L));

            view.rangeSeekBar.setOnRangeSeekBarChangeListener(view.rangeSeekListener);

            view.seekBarLayout.addView(view.rangeSeekBar);

            int extra = view.frameCount - view.segmentCount;

            if (extra > 0) {
                long timeSpan = view.videoDuration - view.frameIntervalMs;
                view.secondsPerPixel = (float) timeSpan / extra;
            } else {
                view.secondsPerPixel = 0;
            }
            // Ratio of one thumbnail's width to the selected time span, in pixels per millisecond.
            view.pixelScale = (float) view.thumbWidth / (view.rightProgressPos - view.leftProgressPos);
        }

        Context context = view.context;
        String videoPath = view.filePath;
        int index = view.frameCount;
        long endMs = view.videoDuration;
        int itemWidth = view.frameWidth;
        int itemHeight = view.frameHeight;
        TrimmerFrameCallback listener = new TrimmerFrameCallback(view);

        // Starts frame extraction for frameCount frames across the whole duration at the computed
        // size; results go to the TrimmerFrameCallback.
        BackgroundExecutor.execute(new FrameExtractTask("", 0L, "", context, videoPath, endMs, 0L, index, itemWidth, itemHeight, listener));
    }

    public void setMpegCallback(ConversionListener mpegCallback) {
        this.mpegCallback = mpegCallback;
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    /**
     * Read once in onVideoSizeChanged, which then clears the flag.
     */
    private boolean getRestoreState() {
        return restoreState;
    }
}
