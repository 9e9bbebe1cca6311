package unnamed;

/**
 * A compatibility source handed to a component callback.
 */
public class Compat {
}
