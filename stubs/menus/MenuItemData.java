// Stands in for androidx.appcompat.view.menu.MenuItemImpl: a menu item (a is its id) whose action view
// can be collapsed.
package menus;

import android.view.MenuItem;

public abstract class MenuItemData implements MenuItem {
    public final int a;

    protected MenuItemData(int id) {
        this.a = id;
    }

    @Override
    public int getItemId() {
        return a;
    }
}
