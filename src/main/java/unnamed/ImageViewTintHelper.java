/*
 * Reads srcCompat, tint and tintMode from an ImageView's attributes and keeps its drawable tinted
 * after image or tint changes. loadFromAttributes runs once with the inflation attributes, loading
 * srcCompat only when no drawable is set yet and pushing tint through the platform or
 * TintableImageSourceView setters. The compat setters store tint in imageTintInfo and then call
 * applyTint, which reapplies either the view's platform tint on API 21 or imageTintInfo to the
 * current drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TintableImageSourceView;

/**
 * Applies the AppCompat srcCompat, tint and tintMode attributes to an ImageView. On API 21+ it
 * uses the platform tint setters. Below 21, only TintableImageSourceView views receive tint.
 */
public class ImageViewTintHelper {
    public final ImageView imageView;
    /**
     * Tint set through the compat setters; null until one of them runs, and applied by applyTint
     * after every change.
     */
    public TintInfo imageTintInfo;
    /**
     * Scratch holder for the platform tint on API 21, cleared and refilled on each applyTint call
     * so stale values never carry over.
     */
    public TintInfo srcTintInfo;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Attributes come from the AppCompatImageView styleable with no default style resource;
        // the finally block recycles them even if a later step throws.
        TypedArrayWrapper obtainWithStyle = TypedArrayWrapper.obtainWithStyle(this.imageView.getContext(), attributeSet, R.styleable.AppCompatImageView, defStyleAttr, 0);
        ImageView imageView = this.imageView;
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), R.styleable.AppCompatImageView, attributeSet, obtainWithStyle.typedArray, defStyleAttr, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // srcCompat is used only when the view has no drawable yet, so an existing drawable
            // wins; -1 marks a missing attribute.
            if (drawable == null) {
                int resourceId = obtainWithStyle.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                // The assignment inside the condition leaves drawable null when the lookup fails,
                // which skips prepareForTint below.
                if (resourceId != -1 && (drawable = AppCompatResources.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                    this.imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                VectorDrawableHelper.prepareForTint(drawable);
            }
            int tintAttr = R.styleable.AppCompatImageView_tint;
            if (obtainWithStyle.hasValue(tintAttr)) {
                ColorStateList colorStateList = obtainWithStyle.getColorStateList(tintAttr);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 21) {
                    this.imageView.setImageTintList(colorStateList);
                    // On API 21 only, the drawable is given the view's current state and set again
                    // so the new tint takes effect at once.
                    if (sdk == 21) {
                        Drawable currentDrawable = this.imageView.getDrawable();
                        boolean hasTint = this.imageView.getImageTintList() != null;
                        if (currentDrawable != null && hasTint) {
                            if (currentDrawable.isStateful()) {
                                currentDrawable.setState(this.imageView.getDrawableState());
                            }
                            this.imageView.setImageDrawable(currentDrawable);
                        }
                    }
                } else if (this.imageView instanceof TintableImageSourceView) {
                    ((TintableImageSourceView) this.imageView).setSupportImageTintList(colorStateList);
                }
            }
            int tintModeAttr = R.styleable.AppCompatImageView_tintMode;
            if (obtainWithStyle.hasValue(tintModeAttr)) {
                // An absent or unrecognised mode value parses to the null default passed here.
                PorterDuff.Mode tintMode = DrawableUtils.parseTintMode(obtainWithStyle.getInt(tintModeAttr, -1), null);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 21) {
                    this.imageView.setImageTintMode(tintMode);
                    if (sdk == 21) {
                        Drawable currentDrawable = this.imageView.getDrawable();
                        boolean hasTint = this.imageView.getImageTintList() != null;
                        if (currentDrawable != null && hasTint) {
                            if (currentDrawable.isStateful()) {
                                currentDrawable.setState(this.imageView.getDrawableState());
                            }
                            this.imageView.setImageDrawable(currentDrawable);
                        }
                    }
                } else if (this.imageView instanceof TintableImageSourceView) {
                    ((TintableImageSourceView) this.imageView).setSupportImageTintMode(tintMode);
                }
            }
        } finally {
            obtainWithStyle.typedArray.recycle();
        }
    }

    /**
     * Id 0 clears the image; otherwise the drawable is loaded through AppCompatResources and may
     * still be null, and either way tint is reapplied to what is now shown.
     */
    public void setImageResourceCompat(int resId) {
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(this.imageView.getContext(), resId);
            if (drawable != null) {
                VectorDrawableHelper.prepareForTint(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        applyTint();
    }

    /**
     * Sets the has-flag even for a null list, so null still counts as an explicit choice, then
     * reapplies tint.
     */
    public void setImageTintListCompat(ColorStateList colorStateList) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.imageTintInfo;
        tintInfo.mTintList = colorStateList;
        tintInfo.mHasTintList = true;
        applyTint();
    }

    /**
     * Same pattern as the list setter, for the mode; a list already stored in imageTintInfo is
     * kept.
     */
    public void setImageTintModeCompat(PorterDuff.Mode mode) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.imageTintInfo;
        tintInfo.mTintMode = mode;
        tintInfo.mHasTintMode = true;
        applyTint();
    }

    public void applyTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            VectorDrawableHelper.prepareForTint(drawable);
        }
        // With no drawable there is nothing to tint, so neither tint source is touched.
        if (drawable == null) {
            return;
        }
        // On API 21 the platform tint is applied manually to the drawable
        if (Build.VERSION.SDK_INT == 21) {
            if (this.srcTintInfo == null) {
                this.srcTintInfo = new TintInfo();
            }
            TintInfo tintInfo = this.srcTintInfo;
            tintInfo.mTintList = null;
            tintInfo.mHasTintList = false;
            tintInfo.mTintMode = null;
            tintInfo.mHasTintMode = false;
            ColorStateList imageTintList = Build.VERSION.SDK_INT >= 21 ? this.imageView.getImageTintList() : this.imageView instanceof TintableImageSourceView ? ((TintableImageSourceView) this.imageView).getSupportImageTintList() : null;
            if (imageTintList != null) {
                tintInfo.mHasTintList = true;
                tintInfo.mTintList = imageTintList;
            }
            PorterDuff.Mode imageTintMode = Build.VERSION.SDK_INT >= 21 ? this.imageView.getImageTintMode() : this.imageView instanceof TintableImageSourceView ? ((TintableImageSourceView) this.imageView).getSupportImageTintMode() : null;
            if (imageTintMode != null) {
                tintInfo.mHasTintMode = true;
                tintInfo.mTintMode = imageTintMode;
            }
            // Tints and returns only when the view carries a platform list or mode; for example, a
            // null list with mode SRC_IN sets just mHasTintMode and still tints. With neither,
            // control falls through to imageTintInfo.
            if (tintInfo.mHasTintList || tintInfo.mHasTintMode) {
                DrawableManager.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
                return;
            }
        }
        // Off API 21, or on API 21 with no platform tint, the compat tint is applied with the
        // view's drawable state; nothing happens if no compat setter has run.
        TintInfo ownTintInfo = this.imageTintInfo;
        if (ownTintInfo != null) {
            DrawableManager.tintDrawable(drawable, ownTintInfo, this.imageView.getDrawableState());
        }
    }

    /**
     * Returns false only on API 21+ when the background is a RippleDrawable; a null background
     * yields true.
     */
    public boolean isNotRippleBackground() {
        Drawable background = this.imageView.getBackground();
        if (Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable)) {
            return true;
        }
        return false;
    }
}
