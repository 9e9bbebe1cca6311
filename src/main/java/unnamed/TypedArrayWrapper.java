/*
 * Wraps a TypedArray from obtainStyledAttributes. Drawable, font and color-list attributes that
 * hold resource references are loaded through AppCompat or ResourcesCompat loaders, with a
 * fallback to the platform TypedArray. Plain values pass straight through.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.ResourcesCompat.FontCallback;

public class TypedArrayWrapper {
    public final Context context;
    /**
     * Scratch value for font lookups, created on first use and reused by later calls.
     */
    public TypedValue tmpValue;
    public final TypedArray typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    public static TypedArrayWrapper obtainWithStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }

    public Drawable getDrawableAttr(int index) {
        // Returns null when the attribute is missing or holds no resource reference. Otherwise it
        // loads through the DrawableManager's ResourceManager while holding the manager's lock,
        // the same lock its synchronized getDrawable uses.
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.delegate.getDrawable(this.context, id, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public Drawable getDrawable(int index) {
        // A resource reference goes through AppCompatResources. A missing attribute, or a value
        // with no resource id such as an inline color, is left to TypedArray.getDrawable.
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                return AppCompatResources.getDrawable(this.context, id);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    public Typeface getFontAttr(int index, int style, FontCallback fontCallback) {
        int fontFamilyId = this.typedArray.getResourceId(index, 0);
        // A result of 0 means the attribute holds no font resource reference, so there is nothing
        // to load.
        if (fontFamilyId == 0) {
            return null;
        }
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        // A restricted context yields null instead of loading the font; otherwise ResourcesCompat
        // loads it and receives fontCallback.
        return !this.context.isRestricted() ? ResourcesCompat.getFont(this.context, fontFamilyId, this.tmpValue, style, fontCallback) : null;
    }

    public boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return this.typedArray.getInteger(index, defValue);
    }

    public String getString(int index) {
        return this.typedArray.getString(index);
    }

    public CharSequence getText(int index) {
        return this.typedArray.getText(index);
    }

    public int getLayoutDimension(int index, int defValue) {
        return this.typedArray.getLayoutDimension(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return this.typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return this.typedArray.getColor(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        // AppCompat's loader is tried first for resource references. A null result, or an inline
        // value, falls back to the TypedArray's own lookup.
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(this.context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }
}
