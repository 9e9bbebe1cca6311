/*
 * Immutable holder that pairs a listener with the timestamp given at construction. Listener is an
 * empty marker interface.
 */
package unnamed;

public class TimedListenerHolder implements TimedListeners.Holder {

    public final long time;
    public final Listener listener;

    public TimedListenerHolder(Listener listener, long timeStamp) {
        this.time = timeStamp;
        this.listener = listener;
    }

    public interface Listener {}

}
