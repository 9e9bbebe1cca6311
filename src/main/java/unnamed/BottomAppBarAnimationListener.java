/*
 * Listens to a BottomAppBar menu animation. When the animation finishes without being cancelled,
 * it sets the ActionMenuView's horizontal offset to the value the bar computes for the given
 * alignment mode and direction. onAnimationCancel records a flag that onAnimationEnd checks,
 * because Android calls onAnimationEnd after a cancel as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Method;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int fabAlignmentMode;
    public final boolean animateIn;
    /**
     * Set by onAnimationCancel and never reset, so one instance serves a single animation run.
     */
    public boolean canceled;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean animateIn) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.animateIn = animateIn;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            // The bar keeps its offset method to itself and its subclasses.
            try {
                Method getActionMenuViewTranslationX = BottomAppBar.class.getDeclaredMethod("getActionMenuViewTranslationX", ActionMenuView.class, int.class, boolean.class);
                // The method is not public; without this, invoke throws IllegalAccessException.
                getActionMenuViewTranslationX.setAccessible(true);
                // The returned Object is cast straight to int, which unboxes the Integer the bar
                // computed.
                actionMenuView.setTranslationX((int) getActionMenuViewTranslationX.invoke(bottomAppBar, actionMenuView, fabAlignmentMode, animateIn));
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible method surfaces as an unchecked exception instead of
                // being ignored.
                throw new IllegalStateException(e);
            }
        }
    }
}
