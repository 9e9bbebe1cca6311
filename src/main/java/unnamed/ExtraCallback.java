package unnamed;

/**
 * The extra part of a composite callback.
 */
public interface ExtraCallback {
}
