/*
 * Drawer toggle for the main screen that moves the icon animation to its end state once the drawer
 * settles: progress 0 when closed and 1 when opened. While toggleEnabled is set, the action bar's
 * content description is updated through the delegate, using the description resource ids passed
 * to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixneno.music.editor.activity.MainActivity;

public class MainDrawerToggle extends DrawerToggle {
    public MainDrawerToggle(MainActivity mainActivity, Activity activity,
                     DrawerLayout drawerLayout, Toolbar toolbar,
                     int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setProgress(0f);
        // Only while toggleEnabled is set, the description switches to the opposite action: open when
        // closed, close when open.
        if (toggleEnabled) {
            actionBarDelegate.setActionBarDescription(openDescRes);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setProgress(1f);
        if (toggleEnabled) {
            actionBarDelegate.setActionBarDescription(closeDescRes);
        }
    }
}
