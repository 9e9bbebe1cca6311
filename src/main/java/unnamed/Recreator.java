/*
 * Runs once, on the owner's first lifecycle event after this observer is registered. It takes the
 * bundle stored under COMPONENT_KEY out of the owner's saved state registry and reads the class
 * names listed under CLASSES_KEY. Each listed class is loaded, built through its no-argument
 * constructor and given the owner through onRecreated. Any reflection failure stops the loop with
 * an IllegalStateException that names the class.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * When the owner is created again, makes a new instance of each class that its saved state
 * registry was asked to run on the next recreation, and hands it the owner.
 */
public final class Recreator implements LifecycleEventObserver {
    public static final String COMPONENT_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";
    public final SavedStateRegistryOwner owner;

    public Recreator(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The restore is tied to ON_CREATE, and any other event delivered here throws.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new IllegalStateException("Next event must be ON_CREATE");
        }
        // Removed before restoring, so this observer gets no later events and the work below
        // happens at most once per registration.
        source.getLifecycle().removeObserver(this);
        // Consuming the key removes it from the registry's restored state, so a second read of the
        // same key gives null.
        Bundle bundle = owner.getSavedStateRegistry().consumeRestoredStateForKey(COMPONENT_KEY);
        ArrayList<String> classes = bundle != null ? bundle.getStringArrayList(CLASSES_KEY) : null;
        // With no bundle, or a bundle without the list, nothing was scheduled, and the method
        // returns without doing any work.
        if (classes == null) {
            return;
        }
        for (String className : classes) {
            try {
                // The class is loaded through this class's loader without being initialised yet;
                // asSubclass throws ClassCastException, not a ReflectiveOperationException, if it
                // is not AutoRecreated.
                Constructor<? extends SavedStateRegistry.AutoRecreated> constructor = Class.forName(className, false, Recreator.class.getClassLoader())
                        .asSubclass(SavedStateRegistry.AutoRecreated.class).getDeclaredConstructor();
                // Lets a private no-argument constructor be called as well.
                constructor.setAccessible(true);
                constructor.newInstance().onRecreated(owner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to re-create " + className, e);
            }
        }
    }
}
