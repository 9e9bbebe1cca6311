/*
 * Abstract CallbackInterface base with no members of its own; subclasses provide the behaviour.
 */
package unnamed;

public abstract class EasyImageCallback implements CallbackInterface {
}
