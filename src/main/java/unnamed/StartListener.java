/*
 * Declares a start and stop callback pair.
 */
package unnamed;

public interface StartListener {
    void onStart();
    void onStop();
}
