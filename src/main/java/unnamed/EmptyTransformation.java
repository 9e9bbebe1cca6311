package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Identity transformation for any resource type, shared through INSTANCE.
 */
public final class EmptyTransformation<T> implements Transformation<T> {

  public static final Transformation<?> INSTANCE = new EmptyTransformation<>();

  @Override
  public Copyable<T> transform(Context context, Copyable<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds nothing to the digest, so applying it never changes a cache key.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
