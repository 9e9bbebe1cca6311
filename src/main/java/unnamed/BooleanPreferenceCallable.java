/*
 * Reads a boolean from SharedPreferences only when call() runs, so the lookup can be deferred or
 * handed to an executor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPreferenceCallable implements Callable {
    public SharedPreferences preferences;
    public String key;
    public Boolean defaultValue;


    public BooleanPreferenceCallable(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // defaultValue must be non-null, because it is unboxed to the primitive parameter of
        // getBoolean.
        return preferences.getBoolean(key, defaultValue);
    }
}
