package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.material.internal.ViewUtils;

public class BottomNavigationInsetListener implements ViewUtils.OnApplyWindowInsetsListener {
  /**
   * The view argument is not kept; the view to pad comes with each callback.
   */
  public BottomNavigationInsetListener(BottomNavigationView bottomNavigationView) {


  }
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View bottomNavigationView, WindowInsetsCompat insetsCompat, ViewUtils.RelativePadding initialPadding) {
    /* Update the bottom padding by adding the bottom inset and apply it to the view. */
    initialPadding.bottom += insetsCompat.getSystemWindowInsetBottom();
    initialPadding.applyToView(bottomNavigationView);
    // The insets are returned whole, so any later listener still sees them.
    return insetsCompat;
  }
}
