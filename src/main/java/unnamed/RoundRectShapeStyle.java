/*
 * Installs a renderer in the shared static RoundRectBackground.shapeRenderer that draws rectangles
 * with equal x and y corner radii. Each call to applyShape replaces the renderer for every user of
 * that field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectShapeStyle extends BaseShape {
    @Override
    public void applyShape() {
        RoundRectBackground.shapeRenderer = new RoundRectBackground.ShapeRenderer() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF rectF, float rounding, Paint paint) {
                canvas.drawRoundRect(rectF, rounding, rounding, paint);
            }
        };
    }
}
