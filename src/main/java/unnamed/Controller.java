package unnamed;

/**
 * A controller whose callbacks are bound to it.
 */
public class Controller {
    /**
     * Marker interfaces with no methods; Binding is nested in Callbacks.
     */
    public interface Callbacks {
        /**
         * Ties a callback to the controller it was created for.
         */
        interface Binding {
        }
    }
}
