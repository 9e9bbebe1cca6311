/*
 * Writes a BitmapDrawable by taking out its bitmap and passing it to a bitmap encoder. It reports
 * that encoder's strategy as its own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public class DrawableBitmapEncoder implements ResourceEncoder<BitmapDrawable> {
  public final BitmapPool bitmapPool;
  public final ResourceEncoder<Bitmap> encoder;

  public DrawableBitmapEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    // Delegating keeps the reported strategy matched to the encoder that actually writes the file.
    return encoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(Resource<BitmapDrawable> resource, File file,
      Options options) {
    Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
    // The bitmap encoder only takes a Resource<Bitmap>, so the drawable's bitmap is wrapped again
    // together with the pool.
    Resource<Bitmap> bitmapResource =
        new BitmapResource(bitmap, bitmapPool);
    return encoder.encode(bitmapResource, file, options);
  }
}
