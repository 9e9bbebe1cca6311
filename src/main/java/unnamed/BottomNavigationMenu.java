package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public final class BottomNavigationMenu extends i1 {
    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem a(int groupId, int itemId, int order, CharSequence title) {
        // At most five items; a sixth throws before the menu is changed.
        if (this.size() + 1 > 5) {
            throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
        } else {
            this.C();
            MenuItem item = super.a(groupId, itemId, order, title);
            ((k1) item).k(true);
            this.B();
            return item;
        }
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // Submenus are always rejected.
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
