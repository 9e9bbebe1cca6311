/*
 * Wraps a Drawable as a resource whose class is the drawable's runtime class and whose size is
 * estimated at four bytes per intrinsic pixel.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends DrawableResourceBase<Drawable> {

  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
   // For example, 10 by 20 gives 800; Math.max keeps zero or negative products, such as a -1
   // dimension, at 1.
   return Math.max(1,
       4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
  }

  @Override
  public void recycle() {
    // do nothing
  }

}
