package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Keeps one wrapper per j8 item and k8 submenu, so repeated calls for the same object return the
 * same wrapper.
 */
public abstract class MenuWrapperFactory {
    public final Context context;

    public WrapperMap<j8, MenuItem> menuItemWrappers;

    public WrapperMap<k8, SubMenu> subMenuWrappers;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menu) {
        // Items that are not j8 are returned unchanged.
        if (menu instanceof j8) {
            j8 menuItem = (j8) menu;
            // The map is created only on first use, so none is allocated when no j8 items appear.
            if (this.menuItemWrappers == null)
                this.menuItemWrappers = new WrapperMap<>();
            MenuItem menu2 = this.menuItemWrappers.getOrDefault(menu, null);
            if (menu2 == null) {
                menu2 = new MenuItemWrapper(this.context, menuItem);
                this.menuItemWrappers.put(menuItem, menu2);
            }
            return menu2;
        }
        return menu;
    }

    public final SubMenu wrapSubMenu(SubMenu menu) {
        // Submenus that are not k8 pass through unwrapped.
        if (menu instanceof k8) {
            k8 menuItem = (k8) menu;
            if (this.subMenuWrappers == null)
                this.subMenuWrappers = new WrapperMap<>();
            SubMenu menu2 = this.subMenuWrappers.get(menuItem);
            if (menu2 == null) {
                menu2 = new SubMenuWrapper(this.context, menuItem);
                this.subMenuWrappers.put(menuItem, menu2);
            }
            return menu2;
        }
        return menu;
    }
}
