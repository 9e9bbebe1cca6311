/*
 * Shows the holder's popup window at the top of its anchor view, repositions it, then reveals the
 * anchor either by a fade-in or at once. While the fade runs, the holder's animator field refers
 * to it, and the end callback clears it.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupShowRunnable implements Runnable {
    public final WindowDelegate popupHolder;

    public PopupShowRunnable(WindowDelegate popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        // TOP with FILL_HORIZONTAL and zero offsets pins the window to the top edge across the
        // full width.
        this.popupHolder.popupWindow.showAtLocation(this.popupHolder.anchorView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        this.popupHolder.updatePosition();
        if (this.popupHolder.shouldAnimate()) {
            // Alpha starts at 0 so the fade runs from invisible to opaque; the view is made
            // VISIBLE only when the animation starts.
            this.popupHolder.anchorView.setAlpha(0.0f);
            ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(this.popupHolder.anchorView);
            fadeIn.alpha(1.0f);
            this.popupHolder.animator = fadeIn;
            ViewPropertyAnimatorListenerAdapter listener = new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View target) {
                    PopupShowRunnable.this.popupHolder.anchorView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(View target) {
                    PopupShowRunnable.this.popupHolder.anchorView.setAlpha(1.0f);
                    // Detaches the listener and drops the reference once the fade has finished.
                    PopupShowRunnable.this.popupHolder.animator.setListener(null);
                    PopupShowRunnable.this.popupHolder.animator = null;
                }
            };
            fadeIn.setListener(listener);
            return;
        }
        // Without animation the anchor is shown at full alpha immediately.
        this.popupHolder.anchorView.setAlpha(1.0f);
        this.popupHolder.anchorView.setVisibility(View.VISIBLE);
    }
}
