package unnamed;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads a stream to its end as text.
 */
public class StreamUtils {
    public static String readFully(InputStream inputStream) {
        // "\\A" matches only at the start, so the single token is the whole stream; empty input
        // gives "".
        Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
