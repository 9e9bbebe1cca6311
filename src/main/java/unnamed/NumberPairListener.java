/*
 * Callback that receives two numbers together in one call.
 */
package unnamed;

public interface NumberPairListener {
    void accept(Number first, Number second);
}
