package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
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
            int lockMode = toggle.drawerLayout.getDrawerLockMode(GravityCompat.START);
            // Close only when the drawer is visible and the lock mode is not 2. A visible drawer
            // under lock mode 2 falls through to the open branch instead. A missing drawer view is
            // reported by the drawer layout with an IllegalArgumentException.
            if (toggle.drawerLayout.isDrawerVisible(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                toggle.drawerLayout.closeDrawer(GravityCompat.START, true);
            } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                toggle.drawerLayout.openDrawer(GravityCompat.START, true);
            }
        }
    }

}
