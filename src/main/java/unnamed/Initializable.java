/*
 * Declares a single no-argument initialize hook for implementing types.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
