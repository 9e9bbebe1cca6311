/*
 * Draws a three-bar menu icon that morphs into an arrow, with progress interpolating every length,
 * angle and offset between the two shapes. The constructor reads colour, stroke thickness, gap,
 * sizes and the spin flag from the AppCompat drawer-arrow theme style. Each draw builds one path
 * centred on the origin, translates it into the bounds and, depending on spin, flipped,
 * arrowDirection and the layout direction, rotates the canvas. At progress 0 the path is three
 * parallel bars and at 1 it is the arrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class DrawerArrowDrawable extends Drawable {
    
    /**
     * Angle of each arrow-head stroke against the shaft, reached when progress is 1.
     */
    public static final float ARROW_ANGLE = (float) Math.toRadians(45D);
    
    /**
     * Morph position read on every draw: 0 gives the bars, 1 the arrow, and values between are
     * interpolated linearly.
     */
    public float progress;
    
    public final Paint paint = new Paint();
    
    public final Path path = new Path();
    
    // Inverts the rotation direction when spinning.
    public boolean flipped = false;
    
    // 0 and 1 fix the orientation, 3 and any other value follow the layout direction.
    public int arrowDirection = 2;
    
    /**
     * Half the stroke width projected at 45 degrees; it trims the middle bar's ends and pulls the
     * head strokes' start points across the centre line.
     */
    public float arrowHeadOffset;
    public boolean spin;
    public float gapBetweenBars;
    public final int drawableSize;
    public float barLength;
    public float arrowHeadLength;
    public float arrowShaftLength;
    
    /**
     * Each themed value is compared with the current one, and invalidateSelf runs only when it
     * differs. Attributes missing from the theme fall back to 0, or to true for spin.
     */
    public DrawerArrowDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
    
        TypedArray a = context.getTheme().obtainStyledAttributes(null,
                R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle,
                R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = a.getColor(R.styleable.DrawerArrowToggle_color, 0);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
        float thickness = a.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0F);
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);
            // For example, a thickness of 4 gives 2 * cos 45° ≈ 1.414.
            arrowHeadOffset = (float) (thickness / 2.0F * Math.cos(ARROW_ANGLE));
            invalidateSelf();
        }
        boolean spinBars = a.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true);
        if (spin != spinBars) {
            spin = spinBars;
            invalidateSelf();
        }
        // The gap, bar length and head length are rounded to whole pixels; the shaft length is
        // kept fractional.
        float gap = Math.round(a.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0F));
        if (gap != gapBetweenBars) {
            gapBetweenBars = gap;
            invalidateSelf();
        }
        drawableSize = a.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        barLength = Math.round(a.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0F));
        arrowHeadLength = Math.round(a.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0F));
        arrowShaftLength = a.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0F);
        // The TypedArray must be recycled, and only after the last read.
        a.recycle();
    }
    
    /**
     * Interpolates between the two provided values.
     *
     * @param start First value
     * @param end Second value
     * @param progress Position between the two values
     * @return The interpolated value
     */
    public static float interpolate(float start, float end, float progress) {
        // For example, interpolate(10, 20, 0.25) = 12.5; a progress of 0 returns start and 1
        // returns end.
        return start + (end - start) * progress;
    }
    
    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }
    
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
    
    /**
     * Width and height both report the same themed size, so the intrinsic shape is square.
     */
    @Override
    public int getIntrinsicHeight() {
        return drawableSize;
    }
    
    @Override
    public int getIntrinsicWidth() {
        return drawableSize;
    }
    
    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final int arrowDirection = this.arrowDirection;
        boolean flip = false;
        // Worked cases: direction 0 never flips, 1 always flips, 2 flips under a right-to-left
        // layout, and 3 flips under left-to-right.
        if (arrowDirection != 0 && (arrowDirection == 1
                || (arrowDirection != 3
                ? DrawableCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
                : DrawableCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR))) {
            flip = true;
        }
        
        // Diagonal of a square with side arrowHeadLength, which is arrowHeadLength·√2; a head
        // length of 8 gives about 11.31. Each head stroke grows from barLength to this length.
        final float arrowHeadDiagonal = (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2.0F);
        final float arrowHeadBarLength = interpolate(barLength, arrowHeadDiagonal, progress);
        final float shaftLength = interpolate(barLength, arrowShaftLength, progress);
        // The middle bar is trimmed by this amount at both ends, so at progress 1 it is
        // arrowShaftLength − 2·arrowHeadOffset long.
        final float middleBarOffset = Math.round(interpolate(0, arrowHeadOffset, progress));
        final float arrowRadians = interpolate(0, ARROW_ANGLE, progress);
        // The rotation runs from −180 to 0 normally, or from 0 to 180 when flipped, so the bars
        // make a half turn as they become the arrow; at progress 0.5 unflipped it is −90.
        final float rotationStart = flip ? 0 : -180F;
        final float rotationEnd = flip ? 180F : 0;
        final float canvasRotation = interpolate(rotationStart, rotationEnd, progress);
        
        //distances for the rotated size.
        final float arrowWidth = Math.round(arrowHeadBarLength * Math.cos(arrowRadians));
        final float arrowHeight = Math.round(arrowHeadBarLength * Math.sin(arrowRadians));
        
        // rewind drops the previous frame's segments but keeps the path's allocated storage.
        path.rewind();
        
        // The top and bottom bars sit one stroke plus the gap away from the centre at progress 0.
        // This moves to −arrowHeadOffset at 1, so the two head strokes start slightly past the
        // centre line and overlap at the tip.
        final float topBottomBarOffset = interpolate(paint.getStrokeWidth() + gapBetweenBars
                , -arrowHeadOffset
                , progress);
        // The path is centred horizontally on x = 0, which lets the later translate to
        // bounds.centerX centre it.
        final float barStart = -shaftLength / 2.0F;

        // Middle bar
        path.moveTo(barStart + middleBarOffset, 0f);
        path.rLineTo(shaftLength - middleBarOffset * 2.0F, 0f);

        // Top bar
        path.moveTo(barStart, topBottomBarOffset);
        path.rLineTo(arrowWidth, arrowHeight);

        // Bottom bar
        path.moveTo(barStart, -topBottomBarOffset);
        path.rLineTo(arrowWidth, -arrowHeight);

        path.close();
        
        // save and restore bracket the translate and rotate, so later drawing on this canvas is
        // unaffected.
        canvas.save();
        final float strokeWidth = paint.getStrokeWidth();
        final float topOffset = strokeWidth * 1.5f + gapBetweenBars;
        // The cast plus the integer /4*2 make an even pixel count. For a height of 24, stroke 2
        // and gap 3: (24 − 6 − 6) = 12, 12 / 4 = 3, then 6. With topOffset 6 this translates to y
        // 12, the middle of the bounds.
        final float pathHeight = (int) (bounds.height() - 3.0F * strokeWidth - 2.0F * gapBetweenBars) / 4 * 2;
        
        canvas.translate(bounds.centerX(), topOffset + pathHeight);
        
        // With spin on, the interpolated rotation is used, negated when exactly one of flipped and
        // flip is set. Without spin, a flipped icon is turned a fixed 180 degrees.
        if (spin) {
            canvas.rotate(canvasRotation * (flipped ^ flip ? -1 : 1));
        } else if (flip) {
            canvas.rotate(180F);
        }
        canvas.drawPath(path, paint);
        canvas.restore();
    }
    
    @Override
    public int getOpacity() {
        // Reported as translucent because the strokes cover only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
