package unnamed;

public class Logger {
    public Logger() {
    }

    /**
     * Gated on debugEnabled, which the static block sets false; a null message is ignored.
     */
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

    public static String TAG = Prefs.class.getSimpleName();
    public static boolean debugEnabled;

    static {
        debugEnabled = false;
    }
}
