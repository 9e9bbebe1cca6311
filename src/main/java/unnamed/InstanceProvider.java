/*
 * Lazily creates one ContextHolder per process and hands the same one to every caller, so the
 * context argument matters only on the first call. The application context is used when available,
 * with a fallback to the given context when getApplicationContext returns null.
 */
package unnamed;

import android.content.Context;

public final class InstanceProvider {
    public static InstanceProvider INSTANCE = new InstanceProvider();
    public ContextHolder instance = null;

    public static ContextHolder getInstance(Context context) {
        ContextHolder contextHolder;
        InstanceProvider instanceProvider = INSTANCE;
        synchronized (instanceProvider) {
            if (instanceProvider.instance == null) {
                Context appContext = context;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                instanceProvider.instance = new ContextHolder(appContext);
            }
            contextHolder = instanceProvider.instance;
        }
        return contextHolder;
    }
}
