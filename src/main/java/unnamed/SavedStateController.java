/*
 * Restores and saves a SavedStateRegistryImpl for an owner under one fixed bundle key.
 * performRestore must run once, while the owner's lifecycle is still INITIALIZED. It registers a
 * Recreator and the registry as lifecycle observers and loads any previously saved bundle.
 * saveState merges that restored bundle with fresh bundles from every registered provider and
 * writes the result back under the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Iterator;
import java.util.Map;

/**
 * Controller for {@link SavedStateRegistryImpl}.
 */
public final class SavedStateController {

    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistryImpl savedStateRegistry;

    public SavedStateController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistryImpl();
    }

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // In any later state this throws before changing anything. A second call while still
        // INITIALIZED passes this check, adds another Recreator, then fails on the restored flag.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        SavedStateRegistryImpl registry = savedStateRegistry;
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (bundle != null) {
            registry.restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(registry);
        registry.restored = true;
    }

    public void saveState(Bundle bundle) {
        SavedStateRegistryImpl registry = this.savedStateRegistry;
        Bundle components = new Bundle();
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so a provider with the same key overwrites its
            // old entry and keys with no current provider are kept.
            components.putAll(restoredState);
        }
        // iteratorWithAdditions also visits providers registered while the loop is running.
        Iterator iterator = registry.components.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(),
                    ((SavedStateRegistryImpl.SavedStateProvider) entry.getValue()).saveState());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
