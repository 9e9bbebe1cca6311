package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Adds no methods to LifecycleListener. The nested callback hears when connectivity changes.
 */
public interface ExtendedListener extends LifecycleListener {
    public static interface ConnectivityListener{
        void onConnectivityStateChanged(boolean isConnected);
    }
}
