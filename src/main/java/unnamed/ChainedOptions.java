/*
 * Glide request options whose chaining calls return this same type, through the self-typed generic
 * parameter.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public class ChainedOptions extends BaseRequestOptions<ChainedOptions> {
}
