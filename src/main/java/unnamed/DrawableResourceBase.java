/*
 * Glide resource that holds a drawable, which must not be null. get() hands out a fresh drawable
 * from the constant state when there is one, so each caller gets its own instance sharing that
 * state; otherwise it returns the stored drawable itself. initialize() asks the underlying bitmap,
 * or a GIF's first frame, to prepare for drawing ahead of use; other drawable types are left
 * alone.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResourceBase<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResourceBase(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }


    @Override
    public T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        T t = drawable;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (t instanceof GifDrawable) {
            bitmap = ((GifDrawable) t).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
