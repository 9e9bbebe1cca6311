package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements ResourceDecoder<Drawable, Copyable> {

  @Override
  public boolean handles(Drawable source, Options options) {
    return true;
  }

  @Override
  public Copyable decode(Drawable source, int width, int height,
      Options options) {
    Drawable current = source;
    // A null source yields null rather than a resource; width, height and options are ignored.
    return current != null ? new DrawableResource(current) : null;
  }
}
