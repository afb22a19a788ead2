/*
 * Draws a custom on/off switch: a pill-shaped track with a round thumb that slides, stretches and
 * casts a shadow. onSizeChanged turns the view size into the geometry, paths and gradient that
 * onDraw reads. onDraw places the thumb from the pair (previousState, switchState) and two
 * animation progresses that it lowers by 0.1 per frame, redrawing until both reach zero. A tap
 * passes through an intermediate state into changeStateAnimated, which starts both progresses and
 * lands on the opposite resting state before the listener hears the new checked value. Only the
 * checked flag is saved and restored, through SwitchSavedState.
 */
package com.elrerix.videotoaudio.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.elrerix.videotoaudio.R;

import common.ui.window.utils.StatusBarUtils;
import app.ui.AttributeIds;
import app.ui.dialog.PendingTask;

public class SwitchView extends View {

    /**
     * Holds the state from before the latest setSwitchState call; onDraw switches on switchState
     * minus this value to choose the thumb's animation path.
     */
    public int previousState;
    public int switchState;

    // 状态
    private static final int STATE_CLOSED = 1;
    /**
     * States 1 and 4 are the resting states. State 2 is passed through when a closed switch is
     * tapped, and state 3 when an open one is. The numeric gaps matter because onDraw switches on
     * their difference.
     */
    private static final int STATE_OPENED = 4;
    private static final int STATE_ACTION_CLOSE = 2;
    private static final int STATE_ACTION_OPEN = 3;

    // 颜色
    public final int activeColor = getResources().getColor(R.color.main_app_color);
    public final int inactiveColor = getResources().getColor(R.color.switch_view_color);
    public final int defaultColor = getResources().getColor(R.color.switch_view_color);

    // 成员变量
    public final Paint paint;
    public final Path trackPath;
    public final Path thumbPath;
    /**
     * The geometry below is set in onSizeChanged from the view size and is only read while
     * drawing; see the worked numbers there.
     */
    public float centerX;
    public float centerY;
    public int viewWidth;
    public int viewHeight;
    public float trackHeight;
    public float trackBottom;
    public float trackInnerHeight;
    public float contentWidth;
    public float edgeInset;
    public float trackDiameter;
    public float travelRange;
    public float travelRangeInner;
    public final RectF bounds;
    public float trackRight;
    public float borderWidth;
    public float verticalOffset;
    public float floatWidth;
    public float trackPadding;
    public int trackColorAlt;
    /**
     * Always 0.95 once sized: borderWidth is a tenth of the radius, that is 0.05 of
     * trackInnerHeight, so 1 - borderWidth / trackInnerHeight reduces to that.
     */
    public float offScale;
    /**
     * Both progresses run from 1 down to 0. leftAnimProgress drives the track colour change, and
     * rightAnimProgress drives the thumb's slide and stretch.
     */
    public float leftAnimProgress;
    public boolean checked;
    public int activeTrackColor;
    public int inactiveTrackColor;
    public float rightAnimProgress;
    public RadialGradient shadowGradient;
    public final AccelerateInterpolator accelerator;
    public OnCheckedChangeListener checkedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        trackPath = new Path();
        thumbPath = new Path();
        bounds = new RectF();
        accelerator = new AccelerateInterpolator(2f);

        switchState = STATE_CLOSED;
        previousState = STATE_CLOSED;
        checked = false;

        // The colour field initializers have already run after super(), so these resource colours
        // stand until the styled attributes below override them.
        activeTrackColor = activeColor;
        trackColorAlt = inactiveColor;
        inactiveTrackColor = defaultColor;

        // Index 0 gives the initial checked value, 1 trackColorAlt, 2 the active colour and 3 the
        // inactive colour; recycle runs even if reading fails.
        TypedArray styles = getContext().obtainStyledAttributes(attrs, AttributeIds.SWITCH_VIEW);
        try {
            activeTrackColor =
                    styles.getColor(2, activeColor);
            trackColorAlt = styles.getColor(1, inactiveColor);
            inactiveTrackColor =
                    styles.getColor(3, inactiveColor);
            checked = styles.getBoolean(0, false);
            // Starting checked gives switchState 4 with previousState still 1. That difference of
            // 3 makes onDraw place the thumb at travelRange while rightAnimProgress is 0.
            switchState = checked ? STATE_OPENED : STATE_CLOSED;
        } finally {
            styles.recycle();
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        // A pressed open switch (state 3) still counts as active, so colours hold until the
        // animation lands.
        boolean isActive = (switchState == STATE_OPENED || switchState == STATE_ACTION_OPEN);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isActive ? this.activeTrackColor : this.inactiveTrackColor);
        canvas.drawPath(trackPath, paint);
        // Progress is lowered inside drawing, so the animation advances one step per frame;
        // starting from 1 it needs about ten frames to reach 0.
        float animLeft = Math.max(0, leftAnimProgress - 0.1f);
        leftAnimProgress = animLeft;
        float animRight = Math.max(0, rightAnimProgress - 0.1f);
        rightAnimProgress = animRight;
        // An AccelerateInterpolator with factor 2 raises its input to the fourth power. The first
        // frame therefore maps 0.9 to about 0.66, and later steps shrink, easing the motion into
        // its end.
        float leftInterp = accelerator.getInterpolation(animLeft);
        float rightInterp = accelerator.getInterpolation(animRight);
        // The inner pill in trackColorAlt is scaled between 0 and offScale. At rest it vanishes on
        // an active switch, showing the active fill, and on an inactive switch it covers all but a
        // thin rim of the inactive colour.
        float trackScale = offScale * (isActive ? leftInterp : (1 - leftInterp));
        // The scale pivot moves between the centre and travelRange + trackPadding, near the
        // thumb's centre when the thumb is on the right, following the same interpolation.
        float trackShift = (travelRange + trackPadding - centerX) *
                (isActive ? (1 - leftInterp) : leftInterp);
        canvas.save();
        canvas.scale(trackScale, trackScale, centerX + trackShift, centerY);
        paint.setColor(trackColorAlt);
        canvas.drawPath(trackPath, paint);
        canvas.restore();
        canvas.save();
        float thumbStartX;
        // The difference of the last two states picks the path. For example, tapping a closed
        // switch runs 1→2→4, a difference of 2, so x = travelRange·(1 - interp): at interp 0.66
        // the thumb is about 34% of the way, and it reaches travelRange as progress hits 0. With
        // rightAnimProgress 0, the differences 3 and -3 from setChecked land on travelRange and 0.
        switch (switchState - previousState) {
            case -3:
                thumbStartX = 0;
                thumbStartX += ((travelRange - 0) * rightInterp);
                break;
            case -2:
                thumbStartX = 0;
                if (switchState == STATE_CLOSED) {
                    thumbStartX += ((travelRangeInner - 0) * rightInterp);
                } else if (switchState == STATE_ACTION_CLOSE) {
                    thumbStartX += ((travelRange - 0) * rightInterp);
                }
                break;
            case -1:
                thumbStartX = 0;
                if (switchState == STATE_ACTION_OPEN) {
                    thumbStartX = StatusBarUtils.interpolate(travelRange, travelRangeInner, rightInterp, travelRangeInner);
                } else if (switchState == STATE_CLOSED) {
                    thumbStartX += (rightInterp * 0);
                }
                break;
            case 1:
                thumbStartX = 0;
                if (switchState == STATE_ACTION_CLOSE) {
                    thumbStartX -= (rightInterp * 0);
                } else if (switchState == STATE_OPENED) {
                    thumbStartX = travelRange - (travelRange - travelRangeInner) * rightInterp;
                }
                break;
            case 2:
                thumbStartX = 0;
                if (switchState == STATE_OPENED) {
                    thumbStartX = travelRange - (travelRange - 0) * rightInterp;
                } else if (switchState == STATE_ACTION_OPEN) {
                    thumbStartX = travelRangeInner - (travelRangeInner - 0) * rightInterp;
                }
                break;
            case 3:
                thumbStartX = travelRange - (travelRange - 0) * rightInterp;
                break;
            default:
                // A difference of 0, as right after constructing an unchecked switch, places the
                // thumb at its resting end.
                thumbStartX = switchState == STATE_OPENED ? travelRange : 0;
                break;
        }
        canvas.translate(thumbStartX - 0, verticalOffset);
        boolean isClosing = (switchState == STATE_ACTION_OPEN || switchState == STATE_ACTION_CLOSE);
        // In the pass-through states 2 and 3 the stretch follows 1 - rightInterp instead of
        // rightInterp.
        float thumbInterp = isClosing ? (1 - rightInterp) : rightInterp;
        thumbPath.reset();
        // The thumb outline is a left half-circle on the fixed bounds, then a right half-circle
        // pushed out by thumbInterp·edgeInset, so the thumb widens by up to edgeInset. Top and
        // bottom of bounds stay as onSizeChanged set them.
        bounds.left = 0 + borderWidth / 2;
        bounds.right = trackRight - borderWidth / 2;
        thumbPath.arcTo(bounds, 90f, 180f);
        bounds.left = 0 + thumbInterp * edgeInset + borderWidth / 2;
        bounds.right = trackRight + thumbInterp * edgeInset - borderWidth / 2;
        thumbPath.arcTo(bounds, 270f, 180f);
        thumbPath.close();
        paint.setStyle(Paint.Style.FILL);
        // This shadow copy is drawn verticalOffset lower, with a radial gradient running from
        // opaque black at the centre to transparent at the rim.
        paint.setColor(0xff333333); // 三维阴影效果
        paint.setShader(shadowGradient);
        canvas.drawPath(thumbPath, paint);
        paint.setShader(null);
        // Back at the track's top, the white thumb is shrunk to 98% around its own centre. It is
        // then outlined with half the border width in the current track colour.
        canvas.translate(0, -verticalOffset);
        canvas.scale(0.98f, 0.98f, trackDiameter / 2, trackDiameter / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(thumbPath, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth * 0.5f);
        paint.setColor(isActive ? this.activeTrackColor : this.inactiveTrackColor);
        canvas.drawPath(thumbPath, paint);
        canvas.restore();
        // Reset clears the shader, style and stroke width; anti-aliasing is set again at the start
        // of each draw.
        paint.reset();
        // Keeps requesting frames until both progresses are 0.
        if (leftAnimProgress > 0 || rightAnimProgress > 0) {
            invalidate();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SwitchSavedState savedState = (SwitchSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        checked = savedState.checked;
        switchState = checked ? STATE_OPENED : STATE_CLOSED;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SwitchSavedState savedState = new SwitchSavedState(superState);
        savedState.checked = checked;
        return savedState;
    }

    public final void setSwitchState(int newState) {
        // checked changes only on arrival at a resting state; the pass-through states 2 and 3 keep
        // the old value.
        if (!checked && newState == STATE_OPENED) {
            checked = true;
        } else if (checked && newState == STATE_CLOSED) {
            checked = false;
        }
        previousState = switchState;
        switchState = newState;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    public final synchronized void changeStateAnimated(int newState) {
        // Only 4 and 1 are accepted, and other values do nothing. The colour animation restarts
        // only when previousState lies on the other side, such as 1 or 2 before 4. The thumb
        // animation restarts on every accepted call.
        if (newState == STATE_OPENED || newState == STATE_CLOSED) {
            if (newState == STATE_OPENED) {
                if (previousState == STATE_CLOSED || previousState == STATE_ACTION_CLOSE) {
                    leftAnimProgress = 1f;
                }
            } else if (newState == STATE_CLOSED) {
                if (previousState == STATE_OPENED || previousState == STATE_ACTION_OPEN) {
                    leftAnimProgress = 1f;
                }
            }
            rightAnimProgress = 1f;
            setSwitchState(newState);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Height is always 65% of the given width, whatever the height spec says; a 100 px width
        // gives 65 px.
        int measuredHeight = (int) (measuredWidth * 0.65f);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        float adjustedWidth = w;
        float adjustedHeight = h;


        floatWidth = viewWidth;
        // For a 100 x 65 view: trackHeight is 59.15 and verticalOffset 5.85, leaving room for the
        // shadow. The radius is 29.575 and workingRadius about 28.10. edgeInset is about 5.62,
        // borderWidth about 2.96, travelRange 40.85 and travelRangeInner about 35.23.
        trackHeight = adjustedHeight * 0.91f;
        contentWidth = adjustedWidth - 0;
        trackInnerHeight = trackHeight - 0;

        centerX = (adjustedWidth + 0) / 2.0f;
        centerY = (trackHeight + 0) / 2.0f;

        verticalOffset = h - trackHeight;
        trackBottom = trackHeight;
        trackRight = trackHeight;
        trackDiameter = trackInnerHeight;
        float radius = trackInnerHeight / 2.0f;
        float workingRadius = radius * 0.95f;
        trackPadding = workingRadius;
        edgeInset = workingRadius * 0.2f;
        borderWidth = (radius - workingRadius) * 2.0f;
        // travelRange is how far the thumb's left edge can move: the full width minus one thumb
        // diameter.
        travelRange = contentWidth - trackInnerHeight;
        travelRangeInner = travelRange - edgeInset;
        offScale = 1 - borderWidth / trackInnerHeight;

        // The track is two half-circles of diameter trackHeight, one at each end, joined by close;
        // it occupies the top trackHeight of the view.
        RectF rect = new RectF(0, 0, trackHeight, trackHeight);
        trackPath.reset();
        trackPath.arcTo(rect, 90, 180);
        rect.left = floatWidth - trackHeight;
        rect.right = floatWidth;
        trackPath.arcTo(rect, 270, 180);
        trackPath.close();

        // Only the top and bottom of bounds persist, since onDraw rewrites left and right every
        // frame.
        bounds.left = 0;
        bounds.right = trackRight;
        bounds.top = 0 + borderWidth / 2;
        bounds.bottom = trackBottom - borderWidth / 2;

        shadowGradient = new RadialGradient(
                trackDiameter / 2,
                trackDiameter / 2,
                trackDiameter / 2,
                0xff000000,
                0, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are handled only at rest, and never while both progresses are still running.
        if ((switchState == STATE_OPENED || switchState == STATE_CLOSED) &&
                leftAnimProgress * rightAnimProgress == 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Claiming the down event is what lets the matching up event reach this
                    // handler.
                    return true;
                case MotionEvent.ACTION_UP:
                    previousState = switchState;

                    if (switchState == STATE_CLOSED) {
                        setSwitchState(STATE_ACTION_CLOSE);
                    } else if (switchState == STATE_OPENED) {
                        setSwitchState(STATE_ACTION_OPEN);
                    }

                    rightAnimProgress = 1f;

                    invalidate();

                    // changeStateAnimated moves from the pass-through state to the opposite
                    // resting state and updates checked, so the listener below receives the new
                    // value.
                    if (switchState == STATE_ACTION_CLOSE) {
                        changeStateAnimated(STATE_OPENED);
                    } else if (switchState == STATE_ACTION_OPEN) {
                        changeStateAnimated(STATE_CLOSED);
                    }

                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged(this, checked);
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean isChecked) {
        setSwitchState(isChecked ? STATE_OPENED : STATE_CLOSED);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public static final class SwitchSavedState extends BaseSavedState {

        public boolean checked;

        public SwitchSavedState(Parcelable superState) {
            super(superState);
        }

        public SwitchSavedState(Parcel in, PendingTask pendingTask) {
            super(in);
            // Reads the flag that writeToParcel wrote after the superclass data, where 1 means
            // true.
            checked = (1 == in.readInt());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }

        public static final Parcelable.Creator<SwitchSavedState> CREATOR =
                new Parcelable.Creator<SwitchSavedState>() {
                    @Override
                    public SwitchSavedState createFromParcel(Parcel in) {
                        return new SwitchSavedState(in, null);
                    }

                    @Override
                    public SwitchSavedState[] newArray(int size) {
                        return new SwitchSavedState[size];
                    }
                };
    }
}
