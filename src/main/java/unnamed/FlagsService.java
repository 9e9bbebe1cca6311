/*
 * Binder interface that reads typed flag values by key, each with a caller-supplied default and an
 * int source; init hands over a remote handle.
 */
package unnamed;

import android.os.IInterface;

public interface FlagsService extends IInterface {
    boolean getBooleanFlagValue(String key, boolean defaultValue, int source);

    int getIntFlagValue(String key, int defaultValue, int source);

    long getLongFlagValue(String key, long defaultValue, int source);

    String getStringFlagValue(String key, String defaultValue, int source);

    void init(RemoteObjectHandle handle);
}
