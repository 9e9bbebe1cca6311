/*
 * Bound to one ProgressBar: loadAttributes reads its two drawable attributes from XML and style
 * and applies whichever are present.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loads a ProgressBar's indeterminate and progress drawables through the compat resource lookup.
 */
public class ProgressBarHelper {
    /**
     * Order matters: getDrawableAttr(0) is the indeterminate drawable and (1) the progress
     * drawable.
     */
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public final ProgressBar progressBar;

    public ProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper ta = TypedArrayWrapper.obtainWithStyle(progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);
        Drawable indeterminate = ta.getDrawableAttr(0);
        if (indeterminate != null) {
            progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = ta.getDrawableAttr(1);
        if (progress != null) {
            progressBar.setProgressDrawable(progress);
        }
        // Recycled only after both reads, since a recycled TypedArray must not be read again.
        ta.typedArray.recycle();
    }
}
