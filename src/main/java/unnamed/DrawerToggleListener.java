package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleListener implements View.OnClickListener {

    public final DrawerToggle controller;

    public DrawerToggleListener(DrawerToggle controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        DrawerToggle toggle = this.controller;
        // Without spinFlag the click neither opens nor closes the drawer.
        if (toggle.spinFlag) {
            // The lock mode is read once and used for both the close and the open decision.
            int lockMode = toggle.drawerLayout.getDrawerLockMode(8388611);
            DrawerLayout drawerLayout = toggle.drawerLayout;
            View drawer = drawerLayout.findDrawerWithGravity(8388611);
            // Close only when the drawer is visible and the lock mode is not 2. A visible drawer
            // under lock mode 2 falls through to the open branch instead.
            if ((drawer != null ? drawerLayout.isDrawerVisible(drawer) : false) && lockMode != 2) {
                DrawerLayout drawerLayout2 = toggle.drawerLayout;
                View drawer2 = drawerLayout2.findDrawerWithGravity(8388611);
                if (drawer2 != null) {
                    drawerLayout2.closeDrawer(drawer2, true);
                } else {
                    // The drawer is looked up again here, so a missing view is still reported
                    // rather than silently ignored.
                    throw new IllegalArgumentException(StringBuilderUtils.of("No drawer view found with gravity ").append(DrawerLayout.gravityToString(8388611)).toString());
                }
            } else if (lockMode != 1) {
                DrawerLayout drawerLayout3 = toggle.drawerLayout;
                View drawer3 = drawerLayout3.findDrawerWithGravity(8388611);
                if (drawer3 != null) {
                    drawerLayout3.openDrawer(drawer3, true);
                    return;
                }
                throw new IllegalArgumentException(StringBuilderUtils.of("No drawer view found with gravity ").append(DrawerLayout.gravityToString(8388611)).toString());
            }
        } else {
            DrawerToggle drawerToggle = toggle;
            drawerToggle.getClass();
        }
    }

}
