/*
 * Reads a compound button's drawable and tint attributes from XML, and re-applies a stored tint to
 * its button drawable. loadFromAttributes prefers the buttonCompat drawable and falls back to
 * android:button when buttonCompat is absent, zero or not found. It sends tint attributes straight
 * to the view and never fills the public tint fields. applyButtonTint reads only those fields, so
 * callers set buttonTintList, buttonTintMode and their has-flags before calling it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TintableCompoundButton;

public class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public PorterDuff.Mode buttonTintMode = null;
    public final CompoundButton view;
    public boolean pendingRefresh;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The styled attributes must be recycled after use, which the finally block does on every
        // exit path.
        TypedArrayWrapper a = TypedArrayWrapper.obtainWithStyle(view.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        CompoundButton v = this.view;
        // Records the resolved attribute data on the view for layout inspection, passing the raw
        // TypedArray the wrapper holds.
        ViewCompat.saveAttributeDataForStyleable(v, v.getContext(), R.styleable.CompoundButton, attrs, a.typedArray, defStyleAttr, 0);
        // Becomes false when no buttonCompat drawable was applied, which enables the
        // android:button fallback below.
        boolean useSupport = true;
        try {
            int buttonDrawableResId;
            // Short-circuiting means the resource id is read only when the attribute exists, and
            // an id of 0 counts as absent.
            if (!a.hasValue(R.styleable.CompoundButton_buttonCompat) || (buttonDrawableResId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0)) == 0) {
                useSupport = false;
            } else {
                try {
                    CompoundButton compoundButton = this.view;
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), buttonDrawableResId));
                } catch (Resources.NotFoundException e) {
                    useSupport = false;
                }
            }
            if ((!useSupport) && a.hasValue(R.styleable.CompoundButton_android_button) && (buttonDrawableResId = a.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
                CompoundButton compoundButton = this.view;
                compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), buttonDrawableResId));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                // The tint list goes through CompoundButtonCompat on every API level.
                CompoundButtonCompat.setButtonTintList(this.view, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // Unrecognized integers map to the null fallback, so the mode passed on can be
                // null.
                PorterDuff.Mode mode = DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null);
                // API 21+ uses the platform setter. Older versions apply the mode only if the view
                // implements TintableCompoundButton; otherwise it is dropped.
                if (Build.VERSION.SDK_INT >= 21) {
                    CompoundButton compoundButton = this.view;
                    compoundButton.setButtonTintMode(mode);
                    // Returning inside the try still runs the finally block, so the array is
                    // recycled on this path as well.
                    return;
                }
                CompoundButton compoundButton = this.view;
                if (compoundButton instanceof TintableCompoundButton) {
                    ((TintableCompoundButton) compoundButton).setSupportButtonTintMode(mode);
                    return;
                }
                return;
            }
        } finally {
            a.typedArray.recycle();
        }
    }


    /**
     * Does nothing when the button has no drawable or neither tint flag is set. Wrapping and
     * mutating gives the drawable its own state, so tinting it does not change other users of the
     * same drawable resource.
     */
    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
        if ((buttonDrawable != null) && (this.hasButtonTint || this.hasButtonTintMode)) {
            Drawable wrappedDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableCompat.setTintList(wrappedDrawable, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(wrappedDrawable, this.buttonTintMode);
            }
            // Copies the view's current drawable state so the wrapped drawable immediately shows
            // the right state, for example checked.
            if (wrappedDrawable.isStateful()) {
                wrappedDrawable.setState(this.view.getDrawableState());
            }
            // The wrapped drawable replaces the original, so later getButtonDrawable calls return
            // the wrapper.
            this.view.setButtonDrawable(wrappedDrawable);
        }
    }

    /**
     * Adds the button drawable's intrinsic width only below API 17, for example 10 + 32 = 42. On
     * newer versions, or with no drawable, it returns the width unchanged.
     */
    public int compoundPaddingWidth(int width) {
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }
}
