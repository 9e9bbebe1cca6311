/*
 * A transformation that changes nothing: transform returns the input resource as it is,
 * updateDiskCacheKey adds nothing, and one shared instance serves every type.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class EmptyTransformation<T> implements Transformation<T> {

  public static final Transformation<?> INSTANCE = new EmptyTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
