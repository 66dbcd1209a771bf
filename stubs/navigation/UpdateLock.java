package navigation;

import android.view.Menu;
import android.view.MenuItem;

// Stands in for Material's NavigationMenuAdapter: e holds the rows' updates back while an item is
// being selected; o(item) makes the item the menu's one checked item.
public final class UpdateLock {
    public boolean e;
    private final Menu menu;

    UpdateLock(Menu menu) {
        this.menu = menu;
    }

    public void o(MenuItem item) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isCheckable()) {
                menu.getItem(i).setChecked(menu.getItem(i) == item);
            }
        }
    }
}
