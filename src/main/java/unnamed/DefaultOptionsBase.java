package unnamed;

/**
 * Base type with no members that LegacyOptionsBase extends.
 */
public class DefaultOptionsBase {
}
