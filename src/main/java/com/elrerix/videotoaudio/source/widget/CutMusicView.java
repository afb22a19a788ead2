/*
 * Wraps an audio trimming layout that hosts a RangeSeekBar, stores the chosen in and out points
 * and places a playback indicator. No bar exists until setMaxDuration is called. Its first call
 * builds the bar over 0 to the duration, adds it to the handle container and registers this view
 * as the bar's listener. After that, each bar change updates minValue and maxValue and is passed
 * to the OnSeekBarChangedListener according to the touch action, so that listener has to be set
 * before the user drags. setIndicator turns a time into a left margin scaled by the width given to
 * setCutLayoutWidth.
 */
package com.elrerix.videotoaudio.source.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrerix.videotoaudio.R;

import media.trimmer.core.ui.widget.RangeSeekBar;

public class CutMusicView extends RelativeLayout implements RangeSeekBar.OnRangeSeekBarChangeListener {
    public RangeSeekBar rangeSeekBar;
    /**
     * Last low and high values taken from the bar, in the same units as the duration given to
     * setMaxDuration.
     */
    public long minValue;
    public long maxValue;
    public long minDuration = 0L;
    public long maxDuration = 0L;
    /**
     * In and out points are only stored and returned here; setMaxDuration resets the out point to
     * the full duration.
     */
    public long inPoint = 0L;
    public long outPoint = 0L;
    public Context context;
    public int layoutWidth = 0;
    public ConstraintLayout handleLayout;
    public View indicatorView;

    public int cutLayoutWidth = 0;
    /**
     * Half of the indicator's layout width from the inflated layout, read once at construction.
     */
    public int indicatorHalfWidth;
    public int indicatorOffset = 0;
    public OnSeekBarChangedListener seekListener;

    public CutMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.audio_trimmer_view, this);
        ConstraintLayout mainLayout = findViewById(R.id.main_layout);
        handleLayout = findViewById(R.id.handle_layout);

        indicatorView = findViewById(R.id.indicator_view);

        ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
        // Layout params are read before any layout pass, so this is the width declared in the
        // layout resource, not a measured width.
        indicatorHalfWidth = layoutParams.width / 2;
    }

    public void setCutLayoutWidth(int width) {
        cutLayoutWidth = width;
        // The same width feeds layoutWidth, which scales indicator positions in setIndicator.
        layoutWidth = cutLayoutWidth;
    }

    public void setCanTouchCenterMove(boolean mCanTouchCenterMove) {

    }

    public long getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(long videoMinDuration) {
        minDuration = videoMinDuration;
    }

    public void setRightHandleVisible(boolean visibility) {

    }

    public void setInPoint(long inMillSecond) {
        inPoint = inMillSecond;
    }

    public void setOutPoint(long outMillSecond) {
        outPoint = outMillSecond;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setIndicator(long curMillSecond) {
        // The indicator's offset is its share of the full duration times the layout width; for
        // example 30000 of 120000 across 800 px gives 200 px.
        double offset = ((double) curMillSecond / (double) maxDuration) * (double) layoutWidth;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.width = indicatorHalfWidth;
        // The offset is applied as a left margin plus indicatorOffset, which keeps its default of
        // 0 unless a caller changes the public field.
        layoutParams.setMargins((int) offset + indicatorOffset, 0, 0, 0);
        indicatorView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setMaxDuration(long maxAudioMusicDuration) {
        maxDuration = maxAudioMusicDuration;
        // Each new duration selects the whole track by moving the out point to its end.
        outPoint = maxDuration;
        long interval = 1000000 / maxDuration;
        // The bar is built only once; later calls update maxDuration and outPoint but leave the
        // existing bar's range as it was.
        if (rangeSeekBar == null) {
            minValue = 0;
            maxValue = maxAudioMusicDuration;

            rangeSeekBar = new RangeSeekBar(context, minValue, maxValue, 0, handleLayout.getHeight(), false);
            rangeSeekBar.setSelectedMinValue(minValue);
            rangeSeekBar.setSelectedMaxValue(maxValue);
            rangeSeekBar.setMinShootTime(1000);
            rangeSeekBar.setNotifyWhileDragging(true);
            rangeSeekBar.updateRange(minValue, maxValue);
            rangeSeekBar.setOnRangeSeekBarChangeListener(this);
            handleLayout.addView(rangeSeekBar);
        }
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
        // Compared before minValue is overwritten, so it records whether this event moved the low
        // value, which is the isLeft flag sent on release.
        boolean min = minValue != this.minValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // On release the listener gets the final range and whether the low value changed.
                seekListener.onSeekProgress(this.minValue, this.maxValue, min);
                break;
            case MotionEvent.ACTION_DOWN:
                seekListener.onSeekStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // While dragging, each move reports the current range through onSeekEnd.
                seekListener.onSeekEnd(this.minValue, this.maxValue);
                break;
            default:
                break;
        }

        // Runs for every action, including cancel, so the bar always redraws with the values it
        // just reported.
        rangeSeekBar.updateRange(this.minValue, this.maxValue);
    }

    public void setOnSeekBarChangedListener(OnSeekBarChangedListener listener) {
        seekListener = listener;
    }

    public interface OnSeekBarChangedListener {
        void onSeekStart();

        void onSeekEnd(long startTime, long entTime);

        void onSeekProgress(long startTime, long entTime, boolean isLeft);

    }
}
