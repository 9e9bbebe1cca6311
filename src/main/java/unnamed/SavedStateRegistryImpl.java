package unnamed;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The saved state of an owner's components, by key. It follows the owner's lifecycle: state may
 * be saved only between its start and its stop.
 */
public final class SavedStateRegistryImpl implements LifecycleEventObserver {
    public final SafeIterableMap<String, SavedStateProvider> components = new SafeIterableMap<>();
    public Bundle restoredState;
    public boolean restored;
    /**
     * Starts true so state can be saved before the first lifecycle event arrives.
     */
    public boolean allowingSavingState = true;

    public interface SavedStateProvider {
        Bundle saveState();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events leave the flag alone; it changes only at start and stop.
        if (event == Lifecycle.Event.ON_START) {
            allowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            allowingSavingState = false;
        }
    }
}
