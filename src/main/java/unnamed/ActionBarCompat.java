/*
 * Locates the action bar's up-indicator controls. The helper first looks up, by reflection, the
 * ActionBar setters for the indicator drawable and its content description. If either lookup
 * throws, it searches the view tree for the indicator's ImageView instead, and leaves homeIconView
 * null when the layout does not match.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class ActionBarCompat {

  public static final int[] themeAttrs = new int[]{
          android.R.attr.homeAsUpIndicator
  };

  public static class HomeIndicatorHelper {

    public ImageView homeIconView;
    public Method setHomeAsUpIndicatorMethod;
    public Method setHomeActionContentDescriptionMethod;

    public HomeIndicatorHelper(Activity activity) {
      try {
        setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
        setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", Integer.TYPE);
      } catch (NoSuchMethodException ex) {
        View homeIconContainer = activity.findViewById(android.R.id.home);
        if (homeIconContainer == null) {
          return;
        }

        ViewGroup parent = (ViewGroup) homeIconContainer.getParent();
        // The fallback needs exactly two children under the home view's parent, the home icon and
        // the up indicator, in either order.
        if (parent.getChildCount() != 2) {
          return;
        }

        View home = parent.getChildAt(0);
        View homeAsUp = parent.getChildAt(1);
        // If the home view is the second child, the two are swapped so that homeAsUp always holds
        // the sibling that is not android.R.id.home.
        if (home.getId() != android.R.id.home) {
          View view = home;
          home = homeAsUp;
          homeAsUp = view;
        }
        if (!(homeAsUp instanceof ImageView)) {
          return;
        }

        homeIconView = (ImageView) homeAsUp;
      }
    }
  }
}
