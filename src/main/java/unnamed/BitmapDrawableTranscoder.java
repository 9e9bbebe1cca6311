package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Wraps decoded bitmaps as drawables bound to the resources given here.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Copyable<BitmapDrawable> transcode(Copyable<Bitmap> toTranscode, Options options) {
        // Options are ignored; only the stored resources and the input are passed on.
        return LazyBitmapDrawables.obtain(resources, toTranscode);
    }
}
