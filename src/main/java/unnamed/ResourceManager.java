/*
 * A process-wide singleton whose getDrawable loads a drawable through ContextCompat. When the
 * installed TintHooks return a tint list for that id, it wraps a mutated copy and sets that list
 * on it. With no hooks installed, every tint lookup gives null and drawables come back untinted.
 * Its instance methods are synchronized, and the color filter helper calls AppCompat's internal
 * cache directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables and tints them with the tint list that the installed hooks give for their id.
 */
public final class ResourceManager {
    public static final PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
    public static ResourceManager instance;
    /**
     * Null until set from outside; while it is null, no drawable is tinted.
     */
    public TintHooks hooks;

    public interface TintHooks {
        ColorStateList getTintList(Context context, int resId);

        void applyTint(Drawable drawable, int color, PorterDuff.Mode tintMode);
    }

    /**
     * Created lazily on the first call; the class lock keeps two threads from making two
     * instances.
     */
    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /**
     * A resource that can't be found gives null, or is reported when failIfNotKnown is set.
     */
    public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            if (failIfNotKnown) {
                throw e;
            }
            return null;
        }
        ColorStateList tint = getColorStateList(context, resId);
        // ContextCompat can return null for an id it finds; then nothing is tinted and null is
        // returned.
        if (drawable != null && tint != null) {
            // Mutated first, so the tint does not spread to other drawables that share the same
            // constant state.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(drawable, tint);
        }
        return drawable;
    }

    public synchronized ColorStateList getColorStateList(Context context, int resId) {
        return hooks != null ? hooks.getTintList(context, resId) : null;
    }
}
