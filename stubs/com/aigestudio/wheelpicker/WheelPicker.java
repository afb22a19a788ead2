// Stand-in for WheelPicker 1.1 (com.aigestudio.wheelpicker): a small list view that selects one item by drag or tap.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the items as rows with the selected one in the middle. Dragging moves the selection by
 * whole rows; a tap on a row selects it. The listener hears each new selection.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint();
    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int curtainColor = 0x20000000;
    private boolean curtain;
    private boolean atmospheric;
    private boolean sameWidth;
    private OnItemSelectedListener listener;
    private float downY;
    private int downPosition;
    private boolean dragged;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    /**
     * The animated flag is ignored, so the selection jumps at once. The library scrolls to the
     * item when the flag is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) {
            selectedPosition = Math.max(0, position);
        } else {
            selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        }
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        curtain = hasCurtain;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    public void setSameWidth(boolean hasSameWidth) {
        // Here the flag only triggers a new layout, and onMeasure still measures every item. The
        // library measures just the first item when it is set.
        sameWidth = hasSameWidth;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int rowHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) Math.ceil((fm.descent - fm.ascent) * 1.8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(widest) * 2;
        int height = getPaddingTop() + getPaddingBottom() + rowHeight() * VISIBLE_ROWS;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtain) {
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(0, centerY - row / 2f, getWidth(), centerY + row / 2f, curtainPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineOffset = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < data.size(); i++) {
            int offset = i - selectedPosition;
            if (Math.abs(offset) > VISIBLE_ROWS / 2) {
                continue;
            }
            textPaint.setColor(offset == 0 ? selectedItemTextColor : itemTextColor);
            if (atmospheric && offset != 0) {
                textPaint.setAlpha(255 - 70 * Math.abs(offset));
            }
            canvas.drawText(String.valueOf(data.get(i)), centerX, centerY + offset * row + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        int row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = selectedPosition;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) >= row / 2f) {
                    dragged = true;
                }
                if (dragged) {
                    // A release only snaps to whole rows. Unlike the library, there is no fling,
                    // so the wheel stops where the finger lifts.
                    int moved = Math.round(-dy / row);
                    setSelectedItemPosition(downPosition + moved, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int offset = Math.round((event.getY() - getHeight() / 2f) / row);
                    setSelectedItemPosition(selectedPosition + offset, false);
                }
                if (listener != null) {
                    listener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
