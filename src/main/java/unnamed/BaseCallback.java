package unnamed;

/**
 * The base part of a composite callback.
 */
public interface BaseCallback {
}
