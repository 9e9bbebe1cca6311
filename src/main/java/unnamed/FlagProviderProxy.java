/*
 * Abstract RemoteProxyBase over a binder, tied to the Play services IFlagProvider interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public abstract class FlagProviderProxy extends RemoteProxyBase implements FlagsService {

    public FlagProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.flags.IFlagProvider");
    }
}
