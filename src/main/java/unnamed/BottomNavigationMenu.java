/*
 * Menu model for a bottom navigation bar that allows at most five items and refuses submenus; each
 * added item is made exclusive-checkable, so only one item in its group can be checked at a time.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class BottomNavigationMenu extends MenuBuilder {
    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        // With five items already present, size() + 1 is 6 and the add throws, so a sixth item
        // never enters the menu.
        if (this.size() + 1 > 5) {
            throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
        } else {
            // Change dispatch is paused so that adding the item and setting it exclusive-checkable
            // reach observers as one update.
            this.stopDispatchingItemsChanged();
            MenuItem item = super.addInternal(groupId, itemId, order, title);
            ((MenuItemImpl) item).setExclusiveCheckable(true);
            this.startDispatchingItemsChanged();
            return item;
        }
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
