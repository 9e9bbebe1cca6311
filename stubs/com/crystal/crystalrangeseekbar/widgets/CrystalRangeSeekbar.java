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
    public float e = 100;
    /** The highest value a thumb may take. */
    public float i = 100;
    /** The selected values: low and high. */
    public float f = 0;
    public float g = 100;
    /** The values the thumbs take when b() applies them. */
    public float j = 0;
    public float k = 100;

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

    /** Moves the thumbs to their start values, kept within 0..i, and tells the listener. */
    public void b() {
        f = Math.max(0, Math.min(j, i));
        g = Math.max(f, Math.min(k, i));
        changed();
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.valueChanged(f, g);
        }
    }

    private float toX(float value) {
        return radius + (e <= 0 ? 0 : value / e) * (getWidth() - 2 * radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius) {
            return false;
        }
        float value = Math.max(0, Math.min(i, (event.getX() - radius) / (getWidth() - 2 * radius) * e));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingHigh = Math.abs(event.getX() - toX(g)) < Math.abs(event.getX() - toX(f))
                        || (f == g && value > g);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the pressed thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingHigh) {
                    g = Math.max(f, value);
                } else {
                    f = Math.min(g, value);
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
        canvas.drawLine(toX(f), y, toX(g), y, paint);
        canvas.drawCircle(toX(f), y, radius, paint);
        canvas.drawCircle(toX(g), y, radius, paint);
    }
}
