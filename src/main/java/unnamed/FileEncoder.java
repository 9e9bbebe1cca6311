/*
 * Writes a data value to a file using the given options and returns a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileEncoder<T> {

    boolean encode(T data, File file, Options options);
}
