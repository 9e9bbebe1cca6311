/*
 * Passes a Drawable through as a resource. It accepts every source, ignores the size and options,
 * and returns null when the source is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(Drawable source, Options options) {
    return true;
  }

  @Override
  public Resource<Drawable> decode(Drawable source, int width, int height,
      Options options) {
    return source != null ? new DrawableResource(source) : null;
  }
}
