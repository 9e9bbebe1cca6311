package unnamed;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationInsetListener implements InsetsListener {
  /**
   * The view argument is not kept; the view to pad comes with each callback.
   */
  public BottomNavigationInsetListener(BottomNavigationView bottomNavigationView) {


  }
  @Override
  public WindowInsetsData onApplyWindowInsets(View bottomNavigationView, WindowInsetsData insetsCompat, ViewPadding initialPadding) {
    /* Update the bottom padding by adding the bottom inset and apply it to the view. */
    initialPadding.bottom += insetsCompat.getBottomInset();
    initialPadding.applyTo(bottomNavigationView);
    // The insets are returned whole, so any later listener still sees them.
    return insetsCompat;
  }
}
