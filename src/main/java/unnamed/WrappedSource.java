/*
 * Implements Component.Callback and keeps the Compat passed in as a final field.
 */
package unnamed;

public class WrappedSource implements Component.Callback {
    public final Compat source;

    public WrappedSource(Compat source) {
        this.source = source;
    }

}
