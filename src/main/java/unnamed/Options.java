package unnamed;

import java.security.MessageDigest;

/**
 * A simple key-value class that uses a small underlying {@link ArrayMap} to associate {@link
 * Option Options} with their values.
 */
public final class Options implements Key {
  /**
   * Keys are Options and values their settings; equal maps give equal hashes and digests, so this
   * can serve as a cache key.
   */
  public final ArrayMap<Option<?>, Object> values = new SimpleArrayMap<>();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      Option key = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = key.cacheKeyUpdater;
      // The key string is encoded once and cached on the Option, so later digests reuse the bytes.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // indexOfKey separates a stored null from an absent key; only absent options fall back to the
    // default.
    return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(Options options) {
    values.putAll((BaseArrayMap<Option<?>, Object>) options.values);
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
    StringBuilder b = DialogUtils.startBuilder("Options{values=");
    b.append(values);
    b.append('}');
    return b.toString();
  }
}
