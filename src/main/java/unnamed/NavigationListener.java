/*
 * Routes every drawer selection to MainActivity's drawerLayout, with no branching on which item
 * was chosen.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.ixneno.music.editor.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Closes the home screen's drawer when one of its entries is chosen.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the event as handled and shows the item as selected.
        return true;
    }
}
