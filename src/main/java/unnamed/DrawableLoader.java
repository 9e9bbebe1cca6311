package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * Volatile so that, once the AppCompat path fails with NoClassDefFoundError, every thread
     * skips it afterwards.
     */
    public static volatile boolean IS_VECTOR_DRAWABLE_ENABLED = true;
    public static Drawable loadDrawable(Context context, Context callerContext, int resourceId, Resources.Theme callerTheme) {
        try {
            if (IS_VECTOR_DRAWABLE_ENABLED) {
                return AppCompatDrawables.getDrawable(callerTheme != null ? new ThemedContextWrapper(callerContext, callerTheme) : callerContext, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            IS_VECTOR_DRAWABLE_ENABLED = false;
        } catch (IllegalStateException e) {
            // Rethrown when the caller is in this package. A caller from another package falls
            // back to plain context lookup.
            if (context.getPackageName().equals(callerContext.getPackageName())) {
                throw e;
            }
            return ContextDrawables.getDrawable(callerContext, resourceId);
        } catch (Resources.NotFoundException e) {
            // falls back to the theme-aware lookup below
        }
        // Uses the caller's theme, or else the caller context's own theme.
        Resources.Theme theme = callerTheme == null ? callerContext.getTheme() : callerTheme;
        return ResourceDrawables.getDrawable(callerContext.getResources(), resourceId, theme);
    }
}
