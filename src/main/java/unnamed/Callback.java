package unnamed;

/**
 * A callback with nothing to implement: what it offers, it offers to every implementation.
 */
public interface Callback {
}
