package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Rounded card backgrounds: all of them draw their rounded rectangle through one shared renderer.
 */
public class RoundRectBackground {
    /**
     * One static renderer for the whole process; every background uses whichever was assigned
     * last.
     */
    public static ShapeRenderer shapeRenderer;

    public interface ShapeRenderer {
        void drawRoundRect(Canvas canvas, RectF rectF, float rounding, Paint paint);
    }
}
