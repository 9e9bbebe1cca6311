package unnamed;

import android.content.Context;

/**
 * Wrapper class which holds a Context.
 */

public final class ContextHolder {
    /**
     * Not final, so the held context can be replaced after construction.
     */
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
