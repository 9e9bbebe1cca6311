package unnamed;

/**
 * Listeners registered together with the time of their registration.
 */
public final class TimedListeners {
    /**
     * Holds one listener and its registration time.
     */
    public interface Holder {
    }
}
