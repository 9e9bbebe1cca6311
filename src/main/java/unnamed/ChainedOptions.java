package unnamed;

/**
 * Empty subclass that fixes the self type, so chained option calls return ChainedOptions.
 */
public class ChainedOptions extends RequestOptionsBase<ChainedOptions> {
}
