/*
 * Binding implementation whose only state is a reference to its owning Controller.
 */
package unnamed;

public class ListenerBinding implements Controller.Callbacks.Binding {
    public final Controller owner;

    public ListenerBinding(Controller owner) {
        this.owner = owner;
    }
}
