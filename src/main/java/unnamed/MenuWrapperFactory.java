package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Keeps one wrapper per SupportMenuItem item and SupportSubMenu submenu, so repeated calls for the same object return the
 * same wrapper.
 */
public abstract class MenuWrapperFactory {
    public final Context context;

    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;

    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menu) {
        // Items that are not SupportMenuItem are returned unchanged.
        if (menu instanceof SupportMenuItem) {
            SupportMenuItem menuItem = (SupportMenuItem) menu;
            // The map is created only on first use, so none is allocated when no SupportMenuItem items appear.
            if (this.menuItemWrappers == null)
                this.menuItemWrappers = new SimpleArrayMap<>();
            MenuItem menu2 = this.menuItemWrappers.getOrDefault(menu, null);
            if (menu2 == null) {
                menu2 = new MenuItemWrapperICS(this.context, menuItem);
                this.menuItemWrappers.put(menuItem, menu2);
            }
            return menu2;
        }
        return menu;
    }

    public final SubMenu wrapSubMenu(SubMenu menu) {
        // Submenus that are not SupportSubMenu pass through unwrapped.
        if (menu instanceof SupportSubMenu) {
            SupportSubMenu subMenu = (SupportSubMenu) menu;
            if (this.subMenuWrappers == null)
                this.subMenuWrappers = new SimpleArrayMap<>();
            SubMenu menu2 = this.subMenuWrappers.get(subMenu);
            if (menu2 == null) {
                menu2 = new SubMenuWrapper(this.context, subMenu);
                this.subMenuWrappers.put(subMenu, menu2);
            }
            return menu2;
        }
        return menu;
    }
}
