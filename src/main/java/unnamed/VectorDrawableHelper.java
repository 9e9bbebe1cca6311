package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Vector drawable checks used before tinting.
 */
public final class VectorDrawableHelper {

    public static boolean isVectorDrawable(Drawable drawable) {
        // The support and the platform vector class both count, so either gets the same handling.
        return drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable;
    }

    /**
     * On API 21 a vector drawable only picks up its tint after a state change, so its state is
     * switched away and back.
     */
    public static void prepareForTint(Drawable drawable) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable) {
            int[] state = drawable.getState();
            // Any state different from the current one works: an empty state switches to checked,
            // any other to empty; the next line restores it.
            drawable.setState(state.length == 0 ? new int[]{android.R.attr.state_checked} : new int[0]);
            drawable.setState(state);
        }
    }
}
