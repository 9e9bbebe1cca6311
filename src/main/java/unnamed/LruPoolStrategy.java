package unnamed;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files and finds its bitmaps. Glide keeps its own such type package-private,
 * so AttributeStrategy implements this one.
 */
public interface LruPoolStrategy {
    void put(Bitmap bitmap);

    /**
     * Looks up a bitmap filed under this width, height and config; how close a match must be is
     * left to the strategy.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmapSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
