package unnamed;

/**
 * Adds no methods to LifecycleListener. The nested callback interface is empty.
 */
public interface ExtendedListener extends LifecycleListener {
    public static interface ExtendedListenerCallback{

    }
}
