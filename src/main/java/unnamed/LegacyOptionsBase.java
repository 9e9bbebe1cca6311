/*
 * Declares no members of its own, so it behaves exactly as DefaultOptionsBase.
 */
package unnamed;

public class LegacyOptionsBase extends DefaultOptionsBase {

}
