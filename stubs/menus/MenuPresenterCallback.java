// Stands in for androidx.appcompat.view.menu.MenuBuilder.Callback: p onMenuItemSelected, n
// onMenuModeChange.
package menus;

import android.view.MenuItem;

public interface MenuPresenterCallback {
    boolean p(MenuBuilder menu, MenuItem item);

    void n(MenuBuilder menu);
}
