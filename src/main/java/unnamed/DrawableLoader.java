/*
 * Loads a drawable resource, trying AppCompatResources first with the caller context wrapped in
 * the caller's theme when one is given. It falls back to ResourcesCompat when vector support is
 * switched off or the resource is not found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    public static volatile boolean IS_VECTOR_DRAWABLE_ENABLED = true;
    public static Drawable loadDrawable(Context context, Context callerContext, int resourceId, Resources.Theme callerTheme) {
        try {
            if (IS_VECTOR_DRAWABLE_ENABLED) {
                return AppCompatResources.getDrawable(callerTheme != null ? new ContextThemeWrapper(callerContext, callerTheme) : callerContext, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            // Once the class is found missing, the flag stays false, so every later call goes
            // straight to ResourcesCompat.
            IS_VECTOR_DRAWABLE_ENABLED = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown when both contexts share a package name; otherwise
            // ContextCompat loads the drawable without the theme.
            if (context.getPackageName().equals(callerContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(callerContext, resourceId);
        } catch (Resources.NotFoundException e) {
            // falls back to the theme-aware lookup below
        }
        Resources.Theme theme = callerTheme == null ? callerContext.getTheme() : callerTheme;
        return ResourcesCompat.getDrawable(callerContext.getResources(), resourceId, theme);
    }
}
