package unnamed;

/**
 * A component that reports back through its callback.
 */
public class Component {
    /**
     * Marker interface with no methods; implementers declare their own callbacks.
     */
    public interface Callback {
    }
}
