/*
 * Resolves theme attributes into colors and color state lists for AppCompat-styled views.
 * getDisabledColor uses the disabled state of a stateful list when there is one. Otherwise it
 * scales the attribute's plain color by the theme's disabledAlpha. The resolvers share the static
 * attrIdHolder array, filling its single slot before each obtainStyledAttributes call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public class ThemeColorUtils {
    /**
     * Each thread gets its own TypedValue, created on first use in getDisabledColor and reused
     * after that.
     */
    public static final ThreadLocal<TypedValue> typedValueCache;
    public static final int[] disabledStateSet;
    public static final int[] focusedStateSet;
    public static final int[] pressedStateSet;
    public static final int[] checkedStateSet;
    public static final int[] emptyStateSet;
    public static final int[] attrIdHolder;

    public static int getDisabledColor(Context context, int attrId) {
        ColorStateList colorStateList = resolveColorStateList(context, attrId);
        int defaultColor;
        // A null or non-stateful list has no disabled entry to read, so it falls through to the
        // alpha-scaling path.
        if (colorStateList != null && colorStateList.isStateful()) {
            defaultColor = colorStateList.getDefaultColor();
            return colorStateList.getColorForState(disabledStateSet, defaultColor);
        } else {
            TypedValue typedValue = typedValueCache.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueCache.set(typedValue);
            }

            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            float alpha = typedValue.getFloat();
            int color = resolveColor(context, attrId);
            defaultColor = Color.alpha(color);
            // The color's own alpha is scaled by disabledAlpha; an alpha of 255 with a
            // disabledAlpha of 0.5 gives round(127.5), which is 128.
            int alphaF = Math.round(defaultColor * alpha);
            return ColorUtils.setAlphaComponent(color, alphaF);
        }

    }

    public static int resolveColor(Context context, int attr) {
        attrIdHolder[0] = attr;
        TypedArray a = context.obtainStyledAttributes((AttributeSet) null, attrIdHolder);
        // An unset attribute yields 0, a fully transparent color.
        int color = 0;

        try {
            color = a.getColor(0, 0);
            return color;
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        attrIdHolder[0] = attr;
        TypedArray a = context.obtainStyledAttributes((AttributeSet) null, attrIdHolder);
        ColorStateList result = null;

        try {
            // A resource reference goes through AppCompatResources first, so selector files
            // resolve; a direct value falls back to getColorStateList.
            if (a.hasValue(0)) {
                // A resource id of 0 means the attribute holds an inline color rather than a
                // reference, so it skips AppCompatResources.
                int id = a.getResourceId(0, 0);
                if (id != 0) {
                    ColorStateList stateList = AppCompatResources.getColorStateList(context, id);
                    if (stateList != null) {
                        return stateList;
                    }
                }
            }

            // This returns null when the attribute is unset; getDisabledColor handles that null.
            result = a.getColorStateList(0);
            return result;
        } finally {
            a.recycle();
        }
    }

    public static void checkAppCompatTheme(View v, Context context) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // The check tests only whether the theme defines windowActionBar.
            if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                String message = "View " + String.valueOf(v.getClass())
                        + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
            }
        } finally {
            a.recycle();
        }
    }

    static {
        typedValueCache = new ThreadLocal();
        disabledStateSet = new int[]{-android.R.attr.state_enabled};
        focusedStateSet = new int[]{android.R.attr.state_focused};
        pressedStateSet = new int[]{android.R.attr.state_pressed};
        checkedStateSet = new int[]{android.R.attr.state_checked};
        emptyStateSet = new int[0];
        attrIdHolder = new int[1];
    }
}
