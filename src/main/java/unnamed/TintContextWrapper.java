package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A {@link ContextWrapper} which provides tint-aware Resources.
 *
 */
public class TintContextWrapper extends ContextWrapper {

    public static final Object CACHE_LOCK = new Object();
    /**
     * Entries are weak, so a cached wrapper never keeps its context alive. Every access must hold
     * CACHE_LOCK.
     */
    public static ArrayList<WeakReference<TintContextWrapper>> sCache;

    public final Resources resources;

    public static Context wrap(final Context context) {
        if (shouldWrap(context)) {
            synchronized (CACHE_LOCK) {
                if (sCache == null) {
                    sCache = new ArrayList<>();
                } else {
                    // Clean up any dead references so they don't pile up
                    for (int i = sCache.size() - 1; i >= 0; i--) {
                        final WeakReference<TintContextWrapper> ref = sCache.get(i);
                        if (ref == null || ref.get() == null) {
                            sCache.remove(i);
                        }
                    }
                    // Check the cache for any entries which have the same (wrapped) context
                    for (int i = sCache.size() - 1; i >= 0; i--) {
                        final WeakReference<TintContextWrapper> ref = sCache.get(i);
                        final TintContextWrapper wrapper = ref != null ? ref.get() : null;
                        // Identity comparison: a match needs the very same base context object.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }
                // If we reach here then we didn't have a matching wrapper in the cache
                final TintContextWrapper wrapper = new TintContextWrapper(context);
                // Reached when the cache is new or holds no wrapper for this context.
                sCache.add(new WeakReference<>(wrapper));
                return wrapper;
            }
        }
        // Contexts that need no wrapping are returned unchanged.
        return context;
    }

    /**
     * Wrapping happens only below Lollipop, and never twice: neither a wrapper nor a context whose
     * resources are already tint-aware is wrapped again.
     */
    private static boolean shouldWrap(final Context context) {
        // We only wrap if it's not already wrapped and the device needs it
        return !(context instanceof TintContextWrapper)
                && !(context.getResources() instanceof TintAwareResources)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public TintContextWrapper(final Context base) {
        super(base);
        // The resources wrap the base resources and are created once per wrapper.
        resources = new TintAwareResources(this, base.getResources());
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public void setTheme(final int theme) {
        super.setTheme(theme);
    }

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public AssetManager getAssets() {
        // Assets come from the wrapping resources, so they stay consistent with getResources.
        return resources.getAssets();
    }
}
