package unnamed;

import android.os.IInterface;

/**
 * Binder handle to an object in another process, passed to and returned by the flag and config services.
 */
public interface RemoteObjectHandle extends IInterface {
}
