package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.ref.WeakReference;

/**
 * Resources over the same assets and configuration as the base resources, whose drawables get
 * the tint that DrawableManager gives for their id.
 */
public class TintAwareResources extends Resources {
    /**
     * Weak so these resources never keep a finished context alive; once it is collected, drawables
     * come back untinted.
     */
    public final WeakReference<Context> context;

    public TintAwareResources(Context context, Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.context = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Drawable drawable = super.getDrawable(id);
        Context owner = this.context.get();
        ColorStateList tint = owner != null ? DrawableManager.get().getColorStateList(owner, id) : null;
        if (tint != null) {
            // mutate() before tinting so other users of the same drawable keep their look.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(drawable, tint);
        }
        return drawable;
    }
}
