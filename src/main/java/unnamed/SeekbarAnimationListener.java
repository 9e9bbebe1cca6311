/*
 * Per-frame listener that pushes an animator's values onto a BubbleThumbSeekbar's bubble fields
 * and then asks the seekbar to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.crystal.crystalrangeseekbar.widgets.BubbleThumbSeekbar;

/**
 * Copies the animated bubble bounds (left, right, top, bottom, width, height)
 * into the seekbar and redraws it.
 */
public class SeekbarAnimationListener implements ValueAnimator.AnimatorUpdateListener{


    public final BubbleThumbSeekbar seekbar;

    public SeekbarAnimationListener(BubbleThumbSeekbar seekbar) {
        this.seekbar = seekbar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must carry float-valued properties named left, right, top, bottom, width
        // and height; a missing name yields null and unboxing it in the cast then throws.
        seekbar.bubble.left =(float) animator.getAnimatedValue("left");
        seekbar.bubble.right = (float) animator.getAnimatedValue("right");
        seekbar.bubble.top = (float) animator.getAnimatedValue("top");
        seekbar.bubble.bottom = (float)animator.getAnimatedValue("bottom");
        seekbar.bubble.width = (float)animator.getAnimatedValue("width");
        seekbar.bubble.height = (float)animator.getAnimatedValue("height");
        // invalidate schedules a new draw so the updated bubble bounds show on the next frame.
        seekbar.invalidate();

    }
}
