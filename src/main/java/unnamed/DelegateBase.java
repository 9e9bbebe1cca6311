/*
 * Defines an abstract delegate for an AppCompat-style activity. Subclasses supply the
 * content-view, action-bar, menu, lifecycle and window-feature operations, while a few hooks have
 * default pass-through or no-op bodies. A static set of weak references records delegate
 * instances, and unregister prunes that set while holding the shared lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class DelegateBase {
    /**
     * Holds weak references, so a listed delegate can still be garbage collected. A cleared entry
     * stays in the set until a later unregister call sweeps it out.
     */
    public static final ArraySet<WeakReference<DelegateBase>> activeDelegates = new ArraySet<WeakReference<DelegateBase>>();
    public static final Object lock = new Object();

    public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

    /**
     * By default the context passes through unchanged; a subclass can override this to return a
     * wrapped context.
     */
    public Context wrapContext(Context context) {
        return context;
    }

    public abstract <T extends View> T findViewById(int i);

    public abstract ActionBarDrawerToggle.Delegate getDrawerToggleDelegate();

    /**
     * By default no per-delegate night mode is set, so MODE_NIGHT_UNSPECIFIED is reported.
     */
    public int getLocalNightMode() {
        return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void installViewFactory();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setLocalNightMode(int i);

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void setTitle(CharSequence charSequence);

    public abstract ActionMode startActionMode(ActionMode.Callback callback);

    // Drops the given delegate and any whose reference has been cleared
    public static void unregister(DelegateBase delegate) {
        // The loop runs under lock and removes through the iterator, so the set is not changed
        // behind the iterator. Example: with entries for A, a cleared reference and B,
        // unregister(A) leaves only B.
        synchronized (lock) {
            Iterator<WeakReference<DelegateBase>> i = activeDelegates.iterator();
            while (i.hasNext()) {
                DelegateBase d = i.next().get();
                if (d == delegate || d == null) {
                    i.remove();
                }
            }
        }
    }

    /**
     * By default the theme resource is ignored.
     */
    public void setTheme(int themeResId) {
    }
}
