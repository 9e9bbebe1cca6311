package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a binder proxy: keeps the remote binder and the descriptor of the interface it speaks.
 */
public abstract class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        // Returning the remote binder lets the proxy be passed back across binder calls as the
        // remote object itself.
        return remote;
    }
}
