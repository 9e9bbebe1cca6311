/* Replaces the range-bar library (com.crystal.crystalrangeseekbar), which no registry serves: a plain range bar. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A bar from 0 to its maximum with two thumbs that choose a range; dragging the nearer thumb moves it, and the
 * listener hears the selected values on every change.
 */
public class CrystalRangeSeekbar extends View {
    /** The bar's maximum. */
    public float absoluteMaxValue = 100;
    /** The highest value a thumb may take. */
    public float maxValue = 100;
    /** The selected values: low and high. */
    public float selectedMinValue = 0;
    public float selectedMaxValue = 100;
    /** The values the thumbs take when apply() sets them. */
    public float minStartValue = 0;
    public float maxStartValue = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private OnRangeSeekbarChangeListener listener;
    private boolean draggingHigh;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        changed();
    }

    /** Moves the thumbs to their start values, kept within 0..maxValue, and tells the listener. */
    public void apply() {
        selectedMinValue = Math.max(0, Math.min(minStartValue, maxValue));
        selectedMaxValue = Math.max(selectedMinValue, Math.min(maxStartValue, maxValue));
        changed();
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.valueChanged(selectedMinValue, selectedMaxValue);
        }
    }

    private float toX(float value) {
        return radius + (absoluteMaxValue <= 0 ? 0 : value / absoluteMaxValue) * (getWidth() - 2 * radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius) {
            return false;
        }
        float value = Math.max(0, Math.min(maxValue, (event.getX() - radius) / (getWidth() - 2 * radius) * absoluteMaxValue));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingHigh = Math.abs(event.getX() - toX(selectedMaxValue)) < Math.abs(event.getX() - toX(selectedMinValue))
                        || (selectedMinValue == selectedMaxValue && value > selectedMaxValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the pressed thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingHigh) {
                    selectedMaxValue = Math.max(selectedMinValue, value);
                } else {
                    selectedMinValue = Math.min(selectedMaxValue, value);
                }
                changed();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        canvas.drawLine(toX(selectedMinValue), y, toX(selectedMaxValue), y, paint);
        canvas.drawCircle(toX(selectedMinValue), y, radius, paint);
        canvas.drawCircle(toX(selectedMaxValue), y, radius, paint);
    }
}
