/*
 * Static logging hooks gated by debugEnabled, which the static initializer sets to false; when it
 * is true, both methods only call toString on a non-null message and discard the result.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

public class Logger {
    public Logger() {
    }

    public static void log(Object message) {
        if (debugEnabled && message != null) {
            message.toString();
        }

    }

    public static void logException(Object message, Throwable throwable) {
        if (debugEnabled && message != null) {
            message.toString();
        }

    }

    public static String TAG = FFmpeg.class.getSimpleName();
    public static boolean debugEnabled;

    static {
        debugEnabled = false;
    }
}
