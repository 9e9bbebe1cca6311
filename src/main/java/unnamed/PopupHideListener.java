/*
 * Animation listener for the given WindowDelegate. When the animation starts, it shows and
 * announces the anchor view. When it ends, it restores full opacity and clears the delegate's
 * animator after detaching itself from it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupHideListener extends ViewPropertyAnimatorListenerAdapter {
   public final WindowDelegate owner;

   public PopupHideListener(WindowDelegate owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(View view) {
      this.owner.anchorView.setAlpha(1.0F);
      this.owner.animator.setListener(null);
      this.owner.animator = null;
   }

   @Override
   public void onAnimationStart(View view) {
      // The window-state event tells accessibility services that the view has appeared.
      this.owner.anchorView.setVisibility(View.VISIBLE);
      this.owner.anchorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
      // Insets are requested only when the parent is a View, since requestApplyInsets takes a
      // View.
      if (this.owner.anchorView.getParent() instanceof View) {
         ViewCompat.requestApplyInsets((View)this.owner.anchorView.getParent());
      }
   }
}
