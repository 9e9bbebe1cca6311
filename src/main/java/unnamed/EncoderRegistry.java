/*
 * Holds encoder entries in insertion order, each pairing a data class with the file encoder for
 * that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<Entry<?>> entries = new ArrayList<>();

  public static final class Entry<T> {
    public final Class<T> type;
    public final FileEncoder<T> encoder;

    public Entry(Class<T> type, FileEncoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
