/*
 * Draws a two-thumb range selector and turns horizontal drags into a selected sub-range of
 * minValue to maxValue. Each thumb keeps two fractions: normalizedMin and normalizedMax place it
 * on screen as a share of the full view width, while normalizedMinTime and normalizedMaxTime
 * measure it over the track between two thumb widths and alone feed getSelectedMinValue and
 * getSelectedMaxValue. onTouchEvent picks the thumb near the finger, and updateThumbFromEvent
 * passes the x position to normalizeTouchPosition, which holds the thumb back from the other by a
 * margin derived from minShootTime and snaps it near the edges. The listener gets action code 0, 1
 * or 2, and onDraw shades both unselected sides and paints the two thumb bitmaps.
 */
package media.trimmer.core.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.elrerix.videotoaudio.R;

import lib.video.trimmer.DimenUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RangeSeekBar extends View {
    /**
     * Drawn thumb positions as fractions of the full view width, 0 to 1; onDraw multiplies them by
     * getWidth.
     */
    public double normalizedMin;
    public double normalizedMax;
    public double minValue;
    public double maxValue;
    /**
     * Pixel length of the minimum allowed span, recomputed on every touch in
     * normalizeTouchPosition.
     */
    public double thumbOffsetValue;
    /**
     * Thumb positions as fractions of getValueLength, the track without two thumb widths; these,
     * not normalizedMin and normalizedMax, give the selected values.
     */
    public double normalizedMinTime;
    public double normalizedMaxTime;
    public final Paint labelPaintLeft;
    public final Paint labelPaintRight;
    public RangeSeekBar.Thumb pressedThumb;
    public Bitmap activeThumbBitmap;
    public Bitmap leftThumbBitmap;
    public Bitmap rightThumbBitmap;
    public RangeSeekBar.OnRangeSeekBarChangeListener listener;
    public boolean notifyWhileDragging;
    public static final int thumbY;
    public final Paint shadePaint;
    public final int accentColor;
    public boolean leftCutter;
    public boolean dragging;
    /**
     * Set in normalizeTouchPosition when a touch went past the thumb's limit and was clamped;
     * passed on to the listener.
     */
    public boolean thumbOverflow;
    /**
     * When true, onTouchEvent hands every event to View's default handling, so no thumb moves.
     */
    public boolean touchDown;
    public float downX;
    /**
     * Pointer whose x drives the drag; 255 until the first ACTION_DOWN.
     */
    public int activePointerId;
    public Paint fillPaint;
    public Paint bitmapPaint;
    /**
     * Smallest span kept between the thumbs, in the same units as minValue and maxValue; 1000 by
     * default.
     */
    public long minShootTime;
    public int thumbWidth;
    public float thumbHalfWidth;
    public int touchSlop;

    public static final String TAG;

    static {
        TAG = RangeSeekBar.class.getSimpleName();
        DimenUtils.dp(8);
        thumbY = DimenUtils.dp(0);
    }

    public RangeSeekBar(Context context, long minValue, long maxValue, int minSeekIgnore, int seekIgnore, boolean leftCutter) {
        super(context);
        this.activePointerId = 255;
        this.minShootTime = 1000L;
        this.normalizedMin = 0.0D;
        this.normalizedMax = 1.0D;
        this.normalizedMinTime = 0.0D;
        this.normalizedMaxTime = 1.0D;
        this.labelPaintLeft = new Paint();
        this.labelPaintRight = new Paint();
        this.shadePaint = new Paint();
        this.thumbOffsetValue = 1.0D;
        this.notifyWhileDragging = false;
        this.accentColor = this.getContext().getResources().getColor(R.color.main_app_color);
        this.minValue = minValue;
        this.leftCutter = leftCutter;
        this.maxValue = maxValue;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        Drawable rightThumbDrawable;
        Drawable leftThumbDrawable;
        if (this.leftCutter) {
            rightThumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_left_cutter);
            leftThumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_right_cutter);
        } else {
            rightThumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_right_audio_trimmer);
            leftThumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_left_audio_trimmer);
        }

        // Each bitmap is sized from the other drawable of the pair, but leftThumbDrawable is drawn
        // into leftThumbBitmap and rightThumbDrawable into rightThumbBitmap, each stretched to its
        // bitmap's bounds.
        this.leftThumbBitmap = Bitmap.createBitmap(rightThumbDrawable.getIntrinsicWidth(), rightThumbDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        this.rightThumbBitmap = Bitmap.createBitmap(leftThumbDrawable.getIntrinsicWidth(), leftThumbDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(this.rightThumbBitmap);
        rightThumbDrawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
        rightThumbDrawable.draw(canvas1);
        Canvas canvas2 = new Canvas(this.leftThumbBitmap);
        leftThumbDrawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        leftThumbDrawable.draw(canvas2);
        int width1 = this.leftThumbBitmap.getWidth();
        int height1 = this.leftThumbBitmap.getHeight();
        int width2;
        int height2;
        // Target thumb size is 24 × 60 dp for the cutter artwork and 30 × 24 dp otherwise;
        // thumbWidth takes the width.
        if (this.leftCutter) {
            width2 = DimenUtils.dp(24);
            height2 = DimenUtils.dp(60);
        } else {
            width2 = DimenUtils.dp(30);
            height2 = DimenUtils.dp(24);
        }

        Matrix matrix = new Matrix();
        // Both bitmaps are scaled by the same factors, taken from leftThumbBitmap's size; e.g. a
        // 48 px source width and a 72 px target give 1.5.
        float scaleWidth = width2 * 1.0F / width1;
        float scaleHeight = height2 * 1.0F / height1;
        matrix.postScale(scaleWidth, scaleHeight);
        this.leftThumbBitmap = Bitmap.createBitmap(this.leftThumbBitmap, 0, 0, width1, height1, matrix, true);
        this.rightThumbBitmap = Bitmap.createBitmap(this.rightThumbBitmap, 0, 0, width1, height1, matrix, true);
        this.activeThumbBitmap = this.leftThumbBitmap;
        this.thumbWidth = width2;
        this.thumbHalfWidth = (float) (this.thumbWidth / 2);
        int colorAlpha = this.getContext().getResources().getColor(R.color.text_color_15);
        this.shadePaint.setAntiAlias(true);
        this.shadePaint.setColor(colorAlpha);
        this.bitmapPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.accentColor);
        this.labelPaintLeft.setStrokeWidth(3.0F);
        this.labelPaintLeft.setARGB(255, 51, 51, 51);
        this.labelPaintLeft.setTextSize(35.0F);
        this.labelPaintLeft.setAntiAlias(true);
        this.labelPaintLeft.setColor(this.accentColor);
        this.labelPaintLeft.setTextAlign(Paint.Align.LEFT);
        this.labelPaintRight.setStrokeWidth(3.0F);
        this.labelPaintRight.setARGB(255, 51, 51, 51);
        this.labelPaintRight.setTextSize(35.0F);
        this.labelPaintRight.setAntiAlias(true);
        this.labelPaintRight.setColor(this.accentColor);
        this.labelPaintRight.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Hit test in pixels: the thumb fraction times the width, plus or minus thumbHalfWidth ×
     * radiusRatio; e.g. width 1000, thumb 0.2, half width 30 and ratio 2 hit x from 140 to 260.
     */
    public final boolean isNearThumb(float x, double thumb, double radiusRatio) {
        float thumbX = (float) (thumb * (double) this.getWidth());
        boolean hit = Math.abs(x - thumbX) <= this.thumbHalfWidth * radiusRatio;
        return hit;
    }

    public final double normalizeTouchPosition(float touchX, int thumbIndex) {
        int viewWidth = this.getWidth();
        float widthF = (float) viewWidth;
        // Before layout the width is 0, and the fractions below divide by it.
        if (widthF <= 0.0F) {
            return 0.0D;
        }

        this.thumbOverflow = false;
        double xVal = (double) touchX;
        float minThumbPos = this.normalizedToPixel(this.normalizedMin);
        float maxThumbPos = this.normalizedToPixel(this.normalizedMax);
        double minShoot = (double) this.minShootTime;
        double duration = this.maxValue - this.minValue;
        // Converts minShootTime into track pixels; e.g. minShootTime 1000, range 10000, width 1000
        // and thumbWidth 60 give 0.1 × 880 = 88.
        double newThumbOffsetValue = minShoot / duration * (double) (viewWidth - this.thumbWidth * 2);
        double result;
        // Ranges above 300000 keep four decimals, with '.' forced as separator so parseDouble
        // reads the text in any locale; smaller ranges round up to a whole pixel, e.g. 88 becomes
        // round(88.5) = 89.
        if (this.maxValue > 300000.0D) {
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setDecimalSeparator('.');
            DecimalFormat df = new DecimalFormat("0.0000", symbols);
            result = Double.parseDouble(df.format(newThumbOffsetValue));
        } else {
            result = (double) Math.round(newThumbOffsetValue + 0.5);
        }

        this.thumbOffsetValue = result;
        double normalized;
        if (thumbIndex == 0) {
            // A touch about one thumb width right of the current min position, within a quarter
            // thumb width, leaves the min where it is.
            if (Math.abs(touchX - this.normalizedToPixel(this.normalizedMin) - this.thumbWidth) <= this.thumbHalfWidth * 0.5D) {
                return this.normalizedMin;
            }

            // The min thumb's x is capped at the track length less the pixels right of the max
            // thumb, floored at 0, and less thumbOffsetValue.
            float rightSpace = (float) this.getWidth() - maxThumbPos >= 0.0F ? (float) this.getWidth() - maxThumbPos : 0.0F;
            double maxRange = (double) this.getValueLength() - ((double) rightSpace + this.thumbOffsetValue);
            double thumbPos = (double) minThumbPos;
            if (xVal > thumbPos) {
                xVal = xVal - thumbPos + thumbPos;
            } else if (xVal <= thumbPos) {
                xVal = thumbPos - (thumbPos - xVal);
            }

            // Past the cap, the cap is used and thumbOverflow is set; otherwise the touch x is.
            // E.g. width 1000, thumbWidth 60, max thumb at the right edge and offset 89 give a cap
            // of 880 − 89 = 791, so a touch at 850 becomes 791.
            if (xVal > maxRange) {
                this.thumbOverflow = true;
            } else {
                maxRange = xVal;
            }

            // Positions under two thirds of a thumb width snap to 0; thumbWidth * 2 / 3 is integer
            // math, 40 for 60. The same offset divided by the track gives the time fraction and
            // divided by the width gives the drawn position: a touch at 500 gives 500 / 880 ≈
            // 0.568 and 0.5.
            double offset = (maxRange < (double) (this.thumbWidth * 2 / 3) ? 0.0D : maxRange) - 0.0D;
            this.normalizedMinTime = Math.min(1.0D, Math.max(0.0D, offset / (double) (viewWidth - this.thumbWidth * 2)));
            normalized = Math.max(0.0D, offset / (double) (widthF - 0.0F));
        } else {
            if (this.isNearThumb(touchX, this.normalizedMax, 0.5D)) {
                return this.normalizedMax;
            }

            // For the max thumb the cap is a distance from the right edge: the track length less
            // the min thumb's x and the minimum span.
            double maxRange = (double) this.getValueLength() - ((double) minThumbPos + this.thumbOffsetValue);
            double thumbPos = (double) maxThumbPos;
            if (xVal > thumbPos) {
                xVal = xVal - thumbPos + thumbPos;
            } else if (xVal <= thumbPos) {
                xVal = thumbPos - (thumbPos - xVal);
            }

            double distance = (double) this.getWidth() - xVal;
            // A touch too far left holds the thumb at width − cap and sets thumbOverflow.
            if (distance > maxRange) {
                this.thumbOverflow = true;
                xVal = (double) this.getWidth() - maxRange;
            } else {
                maxRange = distance;
            }

            // Within two thirds of a thumb width of the right edge the thumb snaps there; e.g. a
            // touch at 980 in a 1000 px view leaves distance 20 < 40, giving position 1.0 and time
            // fraction 1.0.
            if (maxRange < (double) (this.thumbWidth * 2 / 3)) {
                xVal = this.getWidth();
                maxRange = 0.0D;
            }

            // The time fraction counts back from the right edge over the track: a touch at 900
            // gives 1 − 100 / 880 ≈ 0.886.
            this.normalizedMaxTime = Math.min(1.0D, Math.max(0.0D, 1.0D - (maxRange - 0.0D) / (double) (viewWidth - this.thumbWidth * 2)));
            normalized = Math.max(0.0D, (xVal - 0.0D) / (double) (widthF - 0.0F));
        }

        // Only the drawn position is capped at 1 here; the setters called from
        // updateThumbFromEvent clamp it again against the other thumb.
        return Math.min(1.0D, normalized);
    }

    /**
     * Maps the max time fraction onto the value range and truncates; e.g. range 1000 to 5000 and
     * 0.25 give 2000.
     */
    public long getSelectedMaxValue() {
        return (long) (this.minValue + (this.maxValue - this.minValue) * this.normalizedMaxTime);
    }

    /**
     * Same mapping for the min thumb, read from normalizedMinTime, so setSelectedMinValue, which
     * moves only normalizedMin, does not change this result.
     */
    public long getSelectedMinValue() {
        return (long) (this.minValue + (this.maxValue - this.minValue) * this.normalizedMinTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerIndex;
        // While touchDown is set, or more than one finger is down, events go to the default View
        // handling.
        if (this.touchDown) {
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        } else if (!this.isEnabled()) {
            return false;
        } else {
            // Masks off the pointer index bits; the cases are ACTION_DOWN 0, UP 1, MOVE 2, CANCEL
            // 3, OUTSIDE 4, POINTER_DOWN 5, POINTER_UP 6 and HOVER_MOVE 7.
            int action = event.getAction() & 255;
            long minVale;
            long maxValue;
            switch (action) {
                case 0:
                    this.activePointerId = event.getPointerId(event.getPointerCount() - 1);
                    pointerIndex = event.findPointerIndex(this.activePointerId);
                    this.downX = event.getX(pointerIndex);
                    // The press must land within two half widths of a thumb; touching the empty
                    // track leaves no thumb pressed and passes the event on.
                    boolean nearMin = this.isNearThumb(this.downX, this.normalizedMin, 2.0D);
                    boolean nearMax = this.isNearThumb(this.downX, this.normalizedMax, 2.0D);
                    if (!nearMin && !nearMax) {
                        this.pressedThumb = null;
                    } else {
                        RangeSeekBar.Thumb pressedThumb;
                        // With both thumbs in reach, a press right of the middle takes MIN and one
                        // left of it takes MAX; e.g. both near x 950 of 1000 picks MIN.
                        if (nearMin && nearMax) {
                            pressedThumb = this.downX / (float) this.getWidth() > 0.5F ? RangeSeekBar.Thumb.MIN : RangeSeekBar.Thumb.MAX;
                        } else if (nearMin) {
                            pressedThumb = RangeSeekBar.Thumb.MIN;
                        } else if (nearMax) {
                            pressedThumb = RangeSeekBar.Thumb.MAX;
                        } else {
                            pressedThumb = null;
                        }

                        this.pressedThumb = pressedThumb;
                    }

                    if (this.pressedThumb == null) {
                        return super.onTouchEvent(event);
                    } else {
                        this.setPressed(true);
                        this.dragging = true;
                        this.updateThumbFromEvent(event);
                        // Keeps a scrolling parent from taking over the gesture once a thumb is
                        // grabbed.
                        if (this.getParent() != null) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        if (this.listener != null) {
                            minVale = this.getSelectedMinValue();
                            maxValue = this.getSelectedMaxValue();

                            this.listener.onRangeSeekBarValuesChanged(this, minVale, maxValue, 0, this.thumbOverflow, this.pressedThumb);
                        }

                        return true;
                    }
                case 1:
                    // A tap with no drag still moves the pressed thumb to the lift position; with
                    // no pressed thumb updateThumbFromEvent changes nothing.
                    if (this.dragging) {
                        this.updateThumbFromEvent(event);
                        this.dragging = false;
                        this.setPressed(false);
                    } else {
                        this.dragging = true;
                        this.updateThumbFromEvent(event);
                        this.dragging = false;
                    }

                    this.invalidate();
                    if (this.listener != null) {
                        minVale = this.getSelectedMinValue();
                        maxValue = this.getSelectedMaxValue();

                        this.listener.onRangeSeekBarValuesChanged(this, minVale, maxValue, 1, this.thumbOverflow, this.pressedThumb);
                    }

                    // Cleared only after the listener call, so the final notification still names
                    // the thumb that moved.
                    this.pressedThumb = null;
                    return true;
                case 2:
                    if (this.pressedThumb == null) {
                        return true;
                    } else {
                        if (this.dragging) {
                            this.updateThumbFromEvent(event);
                        } else {
                            // Reached only while dragging is false: the drag starts once the
                            // finger has travelled more than the system touch slop from downX.
                            pointerIndex = event.findPointerIndex(this.activePointerId);
                            float deltaX = Math.abs(event.getX(pointerIndex) - this.downX);
                            if (deltaX > this.touchSlop) {
                                this.setPressed(true);
                                this.invalidate();
                                this.dragging = true;
                                this.updateThumbFromEvent(event);
                                if (this.getParent() != null) {
                                    this.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }

                        // Per-move notifications stay off unless setNotifyWhileDragging(true) was
                        // called; release always notifies.
                        if (this.notifyWhileDragging && this.listener != null) {
                            minVale = this.getSelectedMinValue();
                            maxValue = this.getSelectedMaxValue();

                            this.listener.onRangeSeekBarValuesChanged(this, minVale, maxValue, 2, this.thumbOverflow, this.pressedThumb);
                        }

                        return true;
                    }
                case 3:
                    // Cancel ends the drag without notifying the listener and leaves pressedThumb
                    // as it is.
                    if (this.dragging) {
                        this.dragging = false;
                        this.setPressed(false);
                    }

                    this.invalidate();
                    return true;
                case 4:
                case 7:
                default:
                    return true;
                case 5:
                    pointerIndex = event.getPointerCount() - 1;
                    this.downX = event.getX(pointerIndex);
                    this.activePointerId = event.getPointerId(pointerIndex);
                    this.invalidate();
                    return true;
                case 6:
                    // Bits 8 to 15 of the action hold the index of the lifting pointer; if it was
                    // the tracked one, tracking moves to the other of the first two pointers.
                    pointerIndex = (event.getAction() & '\uff00') >> 8;
                    if (event.getPointerId(pointerIndex) == this.activePointerId) {
                        int newPointerIndex;
                        if (pointerIndex == 0) {
                            newPointerIndex = 1;
                        } else {
                            newPointerIndex = 0;
                        }

                        this.downX = event.getX(newPointerIndex);
                        this.activePointerId = event.getPointerId(newPointerIndex);
                    }
                    this.invalidate();
                    return true;
            }
        }
    }

    private int getValueLength() {
        // Track length behind the time fractions: the view width less one thumb width on each
        // side.
        return this.getWidth() - this.thumbWidth * 2;
    }

    public final void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean isMin, boolean isMax) {
        Bitmap bitmap;
        float left;
        int top;
        if (this.leftCutter) {
            bitmap = pressed ? this.activeThumbBitmap : (isMin ? this.leftThumbBitmap : this.rightThumbBitmap);
            // The min thumb's bitmap starts at its coordinate, while the max thumb's is drawn one
            // thumb width to the left of its coordinate.
            left = screenCoord - (float) (!isMin ? this.thumbWidth : 0);
            top = thumbY;
        } else if (isMax) {
            bitmap = pressed ? this.activeThumbBitmap : (isMin ? this.leftThumbBitmap : this.rightThumbBitmap);
            left = screenCoord - (float) (!isMin ? this.thumbWidth : 0);
            top = DimenUtils.dp(226);
        } else {
            bitmap = pressed ? this.activeThumbBitmap : (isMin ? this.leftThumbBitmap : this.rightThumbBitmap);
            left = screenCoord - (float) (!isMin ? this.thumbWidth : 0);
            top = thumbY;
        }

        canvas.drawBitmap(bitmap, left, (float) top, this.bitmapPaint);
    }

    public final float normalizedToPixel(double normalized) {
        return (float) (normalized * (double) this.getWidth());
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingRight = this.getPaddingRight();
        float marginLeft = 0.0F;
        float marginRight = (float) this.getWidth() - (float) paddingRight;
        float leftThumbPos = this.normalizedToPixel(this.normalizedMin);
        float rightThumbPos = this.normalizedToPixel(this.normalizedMax);

        // Shades from the left edge to the min thumb and from the max thumb to the right padding;
        // each Rect is given with the view height as top and 0 as bottom.
        Rect backgroundLeft = new Rect((int) marginLeft, this.getHeight(), (int) leftThumbPos, 0);
        Rect backgroundRight = new Rect((int) rightThumbPos, this.getHeight(), (int) marginRight, 0);

        canvas.drawRect(backgroundLeft, this.shadePaint);
        canvas.drawRect(backgroundRight, this.shadePaint);

        // Both thumbs are drawn unpressed, so activeThumbBitmap is not chosen from here.
        boolean leftSelected = true;
        boolean rightSelected = false;
        this.drawThumb(this.normalizedToPixel(this.normalizedMin), false, canvas, leftSelected, rightSelected);
        this.drawThumb(this.normalizedToPixel(this.normalizedMax), false, canvas, rightSelected, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 300;
        int desiredHeight = 130;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        // Mode 0 is UNSPECIFIED and falls back to 300 × 130 px; EXACTLY and AT_MOST both take the
        // offered size.
        if (widthMode == 0) {
            width = desiredWidth;
        } else {
            width = widthSize;
        }

        int height;
        if (heightMode == 0) {
            height = desiredHeight;
        } else {
            height = heightSize;
        }
        this.setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcel) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable fails the cast.
        Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        // Both positions and time fractions are restored, since the selected values come from the
        // time fractions alone.
        this.normalizedMin = bundle.getDouble("MIN");
        this.normalizedMax = bundle.getDouble("MAX");
        this.normalizedMinTime = bundle.getDouble("MIN_TIME");
        this.normalizedMaxTime = bundle.getDouble("MAX_TIME");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", this.normalizedMin);
        bundle.putDouble("MAX", this.normalizedMax);
        bundle.putDouble("MIN_TIME", this.normalizedMinTime);
        bundle.putDouble("MAX_TIME", this.normalizedMaxTime);
        return bundle;
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNormalizedMaxValue(double value) {
        // Keeps the max thumb between the min thumb and 1; e.g. 0.3 with the min at 0.4 becomes
        // 0.4.
        this.normalizedMax = Math.max(0.0D, Math.min(1.0D, Math.max(value, this.normalizedMin)));
        this.invalidate();
    }

    public void setNormalizedMinValue(double value) {
        // Keeps the min thumb between 0 and the max thumb, so when setting both, setting the max
        // first avoids clamping the min against an old max.
        this.normalizedMin = Math.max(0.0D, Math.min(1.0D, Math.min(value, this.normalizedMax)));
        this.invalidate();
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public void updateRange(long min, long max) {
        long minSec = (min / 1000L);
        long maxSec = (max / 1000L);
    }

    public void setOnRangeSeekBarChangeListener(RangeSeekBar.OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedMaxValue(long value) {
        // An empty value range puts the max thumb at the right end, and the min setter below puts
        // the min at the left end.
        if (0.0D == this.maxValue - this.minValue) {

            this.setNormalizedMaxValue(1.0D);

        } else {

            this.setNormalizedMaxValue(this.valueToNormalized(value));

        }
    }

    public void setSelectedMinValue(long value) {
        if (0.0D == this.maxValue - this.minValue) {

            this.setNormalizedMinValue(0.0D);

        } else {

            this.setNormalizedMinValue(this.valueToNormalized(value));

        }

    }


    public final double valueToNormalized(long value) {
        // Linear place of value in the range, e.g. 2500 in 0 to 10000 gives 0.25; values outside
        // the range give fractions below 0 or above 1, which the setters clamp.
        return 0.0D == this.maxValue - this.minValue ? 0.0D : ((double) value - this.minValue) / (this.maxValue - this.minValue);
    }

    public final void updateThumbFromEvent(MotionEvent event) {
        // Multi-touch moves are ignored, matching the early exit in onTouchEvent.
        if (event.getPointerCount() > 1) {
            return;
        }

        event.getAction();
        event.getX();
        // findPointerIndex returns -1 when the tracked pointer is not in this event; getX then
        // throws and the update is skipped.
        int pointerIndex = event.findPointerIndex(this.activePointerId);
        float x;
        try {
            x = event.getX(pointerIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // With no pressed thumb neither branch runs. The drawn position goes through the clamping
        // setter, while the time fraction is written inside normalizeTouchPosition.
        if (Thumb.MIN.equals(this.pressedThumb)) {
            this.setNormalizedMinValue(this.normalizeTouchPosition(x, 0));
        } else if (Thumb.MAX.equals(this.pressedThumb)) {
            this.setNormalizedMaxValue(this.normalizeTouchPosition(x, 1));
        }
    }

    public void setTouchDown(boolean touchDown) {
        this.touchDown = touchDown;
    }

    public interface OnRangeSeekBarChangeListener {
        /**
         * action is 0 on press, 1 on release and 2 on a move; thumbOverflow tells whether the last
         * touch was held back at a thumb's limit.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean thumbOverflow, Thumb pressedThumb);
    }

    /**
     * Which thumb a touch grabbed; pressedThumb is null when none.
     */
    public static enum Thumb {
        MIN,
        MAX;

        private Thumb() {
        }
    }
}
