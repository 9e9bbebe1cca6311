/*
 * Adds SeekBar tick mark support on top of ProgressBarHelper. loadAttributes reads the thumb, the
 * tick mark drawable and its tint and tint mode from the AppCompatSeekBar attributes.
 * applyTickMarkTint wraps and tints the tick drawable when either tint was given. drawTickMarks
 * then paints that drawable once per step across the track, so loadAttributes must run before
 * drawing for ticks to appear. The has-flags and tint fields are the shared state linking the tint
 * reads to the tint application.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class SeekBarTickMarkHelper extends ProgressBarHelper {
    public final SeekBar seekBar;

    /**
     * drawTickMarks draws this at every step. applyTickMarkTint may replace it with a tinted
     * wrapper.
     */
    public Drawable tickMarkDrawable;

    public ColorStateList tickMarkTintList = null;

    public PorterDuff.Mode tickMarkTintMode = null;

    /**
     * These flags record whether the attribute was present at all, so a null tint list read from
     * it still counts as set.
     */
    public boolean hasTickMarkTint = false;

    public boolean hasTickMarkTintMode = false;

    public SeekBarTickMarkHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        // ProgressBar attributes are read first, then the seek bar's own attributes.
        super.loadAttributes(attrs, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] styleable = R.styleable.AppCompatSeekBar;
        TypedArrayWrapper ta = TypedArrayWrapper.obtainWithStyle(context, attrs, styleable, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), styleable, attrs, ta.typedArray, defStyleAttr, 0);
        Drawable drawable = ta.getDrawableAttr(R.styleable.AppCompatSeekBar_android_thumb);
        // The SeekBar's current thumb is replaced only when the attributes give one.
        if (drawable != null)
            this.seekBar.setThumb(drawable);
        drawable = ta.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        // The old drawable's callback is cleared so it stops asking this SeekBar to redraw.
        if (this.tickMarkDrawable != null)
            this.tickMarkDrawable.setCallback(null);
        this.tickMarkDrawable = drawable;
        if (drawable != null) {
            // The callback lets the drawable request redraws. Layout direction and state are
            // copied from the SeekBar so the drawable renders like the view.
            drawable.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(drawable, ViewCompat.getLayoutDirection(this.seekBar));
            if (drawable.isStateful())
                drawable.setState(this.seekBar.getDrawableState());
            // At this point the tint attributes are not read yet, so this call uses only flags set
            // earlier; the final call applies the new ones.
            applyTickMarkTint();
        }
        this.seekBar.invalidate();
        int tickMarkTintModeId = R.styleable.AppCompatSeekBar_tickMarkTintMode;
        if (ta.hasValue(tickMarkTintModeId)) {
            // -1 is getInt's fallback. parseTintMode keeps the current mode for any value it does
            // not recognise.
            this.tickMarkTintMode = DrawableUtils.parseTintMode(ta.getInt(tickMarkTintModeId, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        int tickMarkTintId = R.styleable.AppCompatSeekBar_tickMarkTint;
        if (ta.hasValue(tickMarkTintId)) {
            this.tickMarkTintList = ta.getColorStateList(tickMarkTintId);
            this.hasTickMarkTint = true;
        }
        // Every attribute read is done before recycling, because the typed array must not be read
        // afterwards.
        ta.typedArray.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        if (this.tickMarkDrawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate keeps the tint from reaching other users of the same drawable resource. wrap
            // makes tinting work on older platforms.
            this.tickMarkDrawable = DrawableCompat.wrap(this.tickMarkDrawable.mutate());
            if (this.hasTickMarkTint)
                DrawableCompat.setTintList(this.tickMarkDrawable, this.tickMarkTintList);
            if (this.hasTickMarkTintMode)
                DrawableCompat.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
            // Wrapping can produce a new drawable, so the SeekBar's state is set on it again.
            if (this.tickMarkDrawable.isStateful())
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            int max = this.seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            if (max > 1) {
                int w = this.tickMarkDrawable.getIntrinsicWidth();
                int h = this.tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size means the drawable has none, so the half-size falls
                // back to 1. A drawable 8 wide gets bounds from -4 to 4.
                int halfW = (w >= 0) ? (w / 2) : 1;
                int halfH = (h >= 0) ? (h / 2) : 1;
                this.tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);
                // One tick mark per step, spread evenly over the padded track width
                float spacing = (float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / max;
                int saveCount = canvas.save();
                // Moves to the left padding edge at the vertical centre. Because the bounds are
                // centred on the origin, each mark is centred on its point.
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                // Runs max+1 times so both ends get a mark. Width 300, padding 10 on each side and
                // max 4 give spacing 70 and marks at x 10, 80, 150, 220 and 290.
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }
                // Undoes every translate so later drawing on the canvas is unaffected.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
