/*
 * Wraps a read of one string preference as a Callable: call returns the stored value for key, or
 * defaultValue when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPreferenceCallable implements Callable {
    public SharedPreferences preferences;
    public String key;
    public String defaultValue;

    public StringPreferenceCallable(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The raw Callable type returns Object, so callers must cast the result to String.
     */
    @Override
    public final Object call() {
        return this.preferences.getString(this.key, this.defaultValue);
    }
}
