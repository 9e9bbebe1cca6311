/*
 * Holds a load's option values and serves as a cache key. Equality and the hash code come from the
 * map, and updateDiskCacheKey feeds each set option and its value into the digest.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A simple key-value class that uses a small underlying {@link ArrayMap} to associate {@link
 * Option Options} with their values.
 */
public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = values.keyAt(i);
      Object value = values.valueAt(i);
      key.update(value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // Checking indexOfKey first means an option set explicitly to null returns null, not its
    // default. The default is used only for options that were never set.
    return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.getDefaultValue();
  }

  public void putAll(Options options) {
    // Values from the other Options replace any entry here for the same option.
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder b = DialogUtils.createBuilder("Options{values=");
    b.append(values);
    b.append('}');
    return b.toString();
  }
}
