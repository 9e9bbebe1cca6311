/*
 * Defers opening the private google_sdk_flags preferences until call() runs, letting the lookup be
 * handed to an executor instead.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Callable that reads the "google_sdk_flags" shared preferences.
 */
public final class SharedPrefsCallable implements Callable {

  public Context context;

  public SharedPrefsCallable(Context context) {
    this.context = context;

  }

  @Override
  public final Object call() {

    return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
  }
}
