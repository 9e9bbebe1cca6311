/*
 * Binder interface reporting an int version and a remote configuration handle.
 */
package unnamed;

import android.os.IInterface;

public interface VersionConfigService extends IInterface {
    int getVersion();

    RemoteObjectHandle getConfig();
}
