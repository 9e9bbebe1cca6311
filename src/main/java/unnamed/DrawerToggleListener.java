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
        // Without toggleEnabled the click neither opens nor closes the drawer.
        if (toggle.toggleEnabled) {
            // The lock mode is read once and used for both the close and the open decision.
            int lockMode = toggle.drawerLayout.getDrawerLockMode(8388611);
            DrawerLayout drawerLayout = toggle.drawerLayout;
            // Close only when the drawer is visible and the lock mode is not 2. A visible drawer
            // under lock mode 2 falls through to the open branch instead. A missing drawer view is
            // reported by the drawer layout with an IllegalArgumentException.
            if (drawerLayout.isDrawerVisible(8388611) && lockMode != 2) {
                toggle.drawerLayout.closeDrawer(8388611, true);
            } else if (lockMode != 1) {
                toggle.drawerLayout.openDrawer(8388611, true);
            }
        } else {
            DrawerToggle drawerToggle = toggle;
            drawerToggle.getClass();
        }
    }

}
